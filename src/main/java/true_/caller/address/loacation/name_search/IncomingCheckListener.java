/*
 * Saves the incoming switch's checked state under the preference key "inChecked" on every click.
 * It commits through the setting activity's shared editor. isChecked is read after the click has
 * toggled the switch, so the stored value matches the new state.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;

class IncomingCheckListener implements View.OnClickListener {

	final Tadka_SettingActivity settingActivity;

	IncomingCheckListener(Tadka_SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public void onClick(View view) {
		if (settingActivity.inSwitch.isChecked()) {
			settingActivity.prefsEditor.putBoolean("inChecked", true);
			settingActivity.prefsEditor.commit();
		} else {
			settingActivity.prefsEditor.putBoolean("inChecked", false);
			settingActivity.prefsEditor.commit();
		}
	}

}

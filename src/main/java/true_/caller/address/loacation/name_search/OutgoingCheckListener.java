/*
 * Saves the outgoing switch's checked state under the preference key "outChecked" on every click.
 * It commits through the setting activity's shared editor. isChecked is read after the click has
 * toggled the switch, so the stored value matches the new state.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;

class OutgoingCheckListener implements View.OnClickListener {

	final Tadka_SettingActivity settingActivity;

	OutgoingCheckListener(Tadka_SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public void onClick(View view) {
		if (settingActivity.outgoingSwitch.isChecked()) {
			settingActivity.prefsEditor.putBoolean("outChecked", true);
			settingActivity.prefsEditor.commit();
		} else {
			settingActivity.prefsEditor.putBoolean("outChecked", false);
			settingActivity.prefsEditor.commit();
		}
	}

}

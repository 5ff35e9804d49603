/*
 * Stores the settings spinner's selected position as a string under "pos" in the setting
 * activity's preferences and commits on each selection. A Spinner also reports its initial
 * selection once the adapter is set, so a value is written even without user input.
 */
package true_.caller.address.loacation.name_search;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SpinnerPrefListener implements AdapterView.OnItemSelectedListener {

	final Tadka_SettingActivity settingActivity;

	SpinnerPrefListener(Tadka_SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		SharedPreferences.Editor editor = this.settingActivity.prefs.edit();
		// Stored as text, e.g. position 2 becomes "2", so readers must parse it back.
		editor.putString("pos", String.valueOf(position));
		editor.commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}

package app.console

import android.widget.CompoundButton
import app.gate.AppStrings
import base.storage.prefs.Config

object PreferenceToggleListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Config.saveStateFlag(AppStrings.stateKey, isChecked)
    }
}

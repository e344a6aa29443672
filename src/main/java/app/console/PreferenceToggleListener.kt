package app.console

import android.widget.CompoundButton
import app.gate.AppStrings
import core.config.Config

object PreferenceToggleListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Config.putBoolean(AppStrings.stateKey, isChecked)
    }
}

package app.di2

import android.content.Context
import app.config.model.AppConfigWrapper

class ViewConfig(
    var context: Context,
    var clickHandler: ItemClickListener2
) {
    var isEnabled = false
    var settings: AppConfigWrapper? = null
    var label = ""
    var description = ""
}

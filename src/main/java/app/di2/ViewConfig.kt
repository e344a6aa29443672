/*
 * Mutable settings holder: context, click listener, enable flag, ad config and two texts.
 */
package app.di2

import android.content.Context
import app.config.model.AppConfigWrapper

class ViewConfig(
    var context: Context,
    var clickListener: ItemClickListener2
) {
    var isEnabled = false
    var adConfig: AppConfigWrapper? = null
    var label = ""
    var description = ""
}

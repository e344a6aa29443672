/*
 * Holds one action entry: its icons, optional text, color, position, tag, enabled flag and the
 * Runnable it triggers.
 */
package app.suspense.entity

import androidx.annotation.DrawableRes

class ActionItem(
    @DrawableRes val iconRes: Int,
    @DrawableRes val iconResOpt: Int?,
    var text: String?,
    val textColor: Int,
    val position: Int,
    val tag: String,
    var enabled: Boolean,
    val runnable: Runnable,
)

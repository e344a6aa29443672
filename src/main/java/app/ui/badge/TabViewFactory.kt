/*
 * Builds a TabBadgeView for a tab from the context and TabItem given to apply.
 */
package app.ui.badge

import android.content.Context
import app.clean.model.TriFunction
import app.ui.model2.TabItem

class TabViewFactory : TriFunction<Any?, Any?, Any?, Any?> {
    override fun apply(context: Any?, host: Any?, cfg: Any?): Any? {
        // Throws ClassCastException unless context is a Context and cfg is a TabItem. The fields
        // are set directly because the layout appears only on attach.
        val badgeView = TabBadgeView((context as Context))
        cfg as TabItem
        badgeView.mResId = cfg.resId
        badgeView.mName = cfg.title
        return badgeView
    }
    companion object {
        val instance = TabViewFactory()
    }
}

/*
 * Shows styled toasts through Toasty.custom, taking the context from the app component so callers
 * pass only text or a string resource. The four methods differ only in message source, icon
 * drawable and tint color. Each passes text color z16, duration 0 (Toast.LENGTH_SHORT), and true
 * for both trailing flags, which tell Toasty to show the icon and apply the tint. Because an
 * Android Toast is built, calls must come from a thread with a Looper, normally the main thread.
 */
package app.ui3

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import base.app.core.AppComponentHolder
import es.dmoral.toasty.Toasty
import net.kandroidrz.pfpctseasy.hb.R

/**
 * 统一 Toast 提示的封装。 */
object ToastHelper {
    /**
     * getString throws Resources.NotFoundException if msgResId is not a string resource.
     */
    fun showToastResource(msgResId: Int) {
        val context = AppComponentHolder.baseAppComponent.applicationProvider.get()
        Toasty.custom(
                context,
                context.getString(msgResId),
                AppCompatResources.getDrawable(context, R.drawable.ksa),
                ContextCompat.getColor(context, R.color.nql),
                ContextCompat.getColor(context, R.color.z16),
                0,
                true,
                true
        ).show()
    }

    fun showToast(msg: String?) {

        val context = AppComponentHolder.baseAppComponent.applicationProvider.get()
        Toasty.custom(
                context,
                msg ?: r.a.a.a.b.j.a.V(byteArrayOf(), 45),
                AppCompatResources.getDrawable(context, R.drawable.ksa),
                ContextCompat.getColor(context, R.color.nql),
                ContextCompat.getColor(context, R.color.z16),
                0,
                true,
                true
        ).show()
    }

    /**
     * Uses drawable pci and tint mmx instead of ksa and nql. Unlike showToast, msg must be
     * non-null.
     */
    fun showWarning(msg: String) {
        val context = AppComponentHolder.baseAppComponent.applicationProvider.get()
        Toasty.custom(
                context,
                msg,
                AppCompatResources.getDrawable(context, R.drawable.pci),
                ContextCompat.getColor(context, R.color.mmx),
                ContextCompat.getColor(context, R.color.z16),
                0,
                true,
                true
        ).show()
    }

    /**
     * Uses drawable bo8 and tint xh. Everything else matches showWarning.
     */
    fun showError(msg: String) {
        val context = AppComponentHolder.baseAppComponent.applicationProvider.get()
        Toasty.custom(
                context,
                msg,
                AppCompatResources.getDrawable(context, R.drawable.bo8),
                ContextCompat.getColor(context, R.color.xh),
                ContextCompat.getColor(context, R.color.z16),
                0,
                true,
                true
        ).show()
    }
}

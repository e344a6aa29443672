/*
 * Builds an ad's view from an AdPlaceholder: a subclass creates the root in getRoot and exposes
 * optional child views through open getters, each null by default. createView fills each child
 * that exists with the placeholder's media view, text or images and collects it in a list. That
 * list is handed to placeholder.registerViews once the parent group is attached to a window,
 * either at once or later through AttachListener.
 */
package app.ad.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.core.view.ViewCompat
import app.ad.state.AdPlaceholder
import app.image.ImageLoaderImpl
import codec.text.TextDecoder

@MainThread
abstract class AbstractAdView : AdView {

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 143)

    }


    abstract fun getRoot(context: Context, group: ViewGroup, placeholder: AdPlaceholder): View


    open fun getMediaContainer(): ViewGroup? = null
    open fun getTitleView(): TextView? = null
    open fun getDescView(): TextView? = null
    open fun getActionButtonView(): TextView? = null
    open fun getIconView(): ImageView? = null
    open fun getLogoView(): ImageView? = null
    open fun getCloseView(): View? = null


    @CallSuper
    open fun createView(context: Context, group: ViewGroup, placeholder: AdPlaceholder): View {
        // The getters run only after getRoot returns. For example, a subclass exposing just a
        // title and an icon yields clicked = [title, icon].
        val rootView = getRoot(context, group, placeholder)
        val clicked = ArrayList<View>()

        val mediaContainer = getMediaContainer()
        if (mediaContainer != null) {
            clicked.add(mediaContainer)
        }
        // Emptying the container first keeps a repeated createView from stacking a second media
        // view; a null mediaView leaves it empty.
        mediaContainer?.removeAllViews()
        // 绑定该视图不受支持
        if (mediaContainer != null) {
            placeholder.mediaView?.let { mediaContainer.addView(it) }
        }

        val titleView = getTitleView()
        if (titleView != null) {
            clicked.add(titleView)
            titleView.text = placeholder.title
        }

        val descView = getDescView()
        if (descView != null) {
            clicked.add(descView)
            descView.text = placeholder.desc
        }

        val actionButtonView = getActionButtonView()
        if (actionButtonView != null) {
            clicked.add(actionButtonView)
            actionButtonView.text = placeholder.actionText
        }

        val iconView = getIconView()
        if (iconView != null) {
            clicked.add(iconView)
            ImageLoaderImpl.getInstance().loadImage(iconView, placeholder.iconUrl)
        }

        val logoView = getLogoView()
        if (logoView != null) {
            clicked.add(logoView)
            logoView.setImageDrawable(placeholder.logo)
        }

        // The close view gets only a click listener and is not put in the list passed to
        // registerViews.
        val closeView = getCloseView()
        closeView?.setOnClickListener { placeholder.close() }

        // Whether the group is already attached decides between registering now and deferring
        // until it attaches.
        if (ViewCompat.isAttachedToWindow(group)) {
            placeholder.registerViews(group, clicked)
        } else {
            group.addOnAttachStateChangeListener(AttachListener(group, group, clicked, placeholder))
        }

        return rootView
    }

    class AttachListener constructor(
            val anchor: View,
            val group: ViewGroup,
            val views: MutableList<View>,
            val placeholder: AdPlaceholder
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing itself on the first attach means registerViews runs once for this listener;
            // detaching does nothing.
            anchor?.removeOnAttachStateChangeListener(this)
            placeholder.registerViews(group, views)
        }

        override fun onViewDetachedFromWindow(v: View) {

        }
    }

}

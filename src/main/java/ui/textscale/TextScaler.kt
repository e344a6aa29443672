/*
 * Scales the text of the TextViews under a root view by a shared font-scale value. attach records
 * each TextView's original pixel size on first use and applies the current scale. It also
 * registers an attach listener that subscribes the observer to the font-scale source while the
 * root is in a window. On each changed scale, the observer sets every saved view to scale times
 * its original size and notifies the listener.
 */
package ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.scale.FontScaleViewModel
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

class TextScaler {
  var scale = 1.0f
  var viewCount = 0
  /**
   * Sizes come from the original pixel sizes, so changes don't compound. For example, 20px at
   * scale 1.5 becomes 30px, and a later 1.2 gives 24px, not 36.
   */
  val textSizes = LinkedHashMap<View, Float>()
  var listener: Listener? = null
  var attachListener: AttachListener? = null

  val scaleObserver = Observer<Float> { newScale ->
    if (scale != newScale) {
      scale = newScale
      for ((view, originalSize) in textSizes) {
        val textView = view as? TextView
        if (textView != null) {
          val newTextSize = scale * originalSize
          textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
          listener?.onTextSizeChanged(textView, newTextSize)
        }
      }
      listener?.onScaleChanged()
    }
  }

  fun attach(root: View) {
    // Views are collected only on the first attach. Later calls reuse the map, so TextViews added
    // afterwards are not scaled.
    if (viewCount <= 0) {
      collectTextViews(root, false)
    }
    val currentScale = FontScaleViewModel.getInstance().getFontScale().value ?: 1.0f
    scaleObserver.onChanged(currentScale)
    if (attachListener == null || attachListener!!.viewRef.get() != root) {
      attachListener = AttachListener(root).apply {
        root.addOnAttachStateChangeListener(this)
        // A root already in a window will not get a new attach callback, so the listener is
        // invoked directly.
        if (root.isAttachedToWindow) {
          onViewAttachedToWindow(root)
        }
      }
    }
  }

  fun collectTextViews(view: View, isChild: Boolean) {
    if (!isChild) {
      // Only the top-level call counts; recursive child calls pass true.
      viewCount++
    }
    if (view is ViewGroup) {
      val childCount = view.childCount
      for (i in 0 until childCount) {
        collectTextViews(view.getChildAt(i), true)
      }
    } else if (view is TextView) {
      textSizes[view] = view.textSize
      view.id
    }
  }

  interface Listener {
    fun onTextSizeChanged(textView: TextView, newSize: Float)
    fun onScaleChanged()
  }

  inner class AttachListener(rootView: View) : View.OnAttachStateChangeListener {
    val viewRef: WeakReference<View> = WeakReference(rootView)

    override fun onViewAttachedToWindow(view: View) {
      val context = view.context
      // The owner is found either as the context itself or one wrapper level down. Otherwise the
      // code falls back to observeForever, which lasts until the detach callback removes the
      // observer.
      val lifecycleOwner = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> context.baseContext as? FragmentActivity
        else -> null
      }
      if (lifecycleOwner != null) {
        FontScaleViewModel.getInstance().getFontScale().observe(lifecycleOwner, scaleObserver)
      } else {
        FontScaleViewModel.getInstance().getFontScale().observeForever(scaleObserver)
      }
    }

    override fun onViewDetachedFromWindow(view: View) {
      FontScaleViewModel.getInstance().getFontScale().removeObserver(scaleObserver)
    }
  }
}

/*
 * Data binding adapter that builds the DrawableLoader.Builder bound to a layout's `shape`
 * attribute and sets the result as the view background.
 */
package app.databinding.layout

import android.view.View
import androidx.databinding.BindingAdapter
import com.mc.cpyr.lib_common.databinding.DrawableLoader

object ShapeBindingAdapter {

  @BindingAdapter(value = ["shape"], requireAll = false)
  @JvmStatic
  fun setShape(view: View, shape: DrawableLoader.Builder){
    view.background = shape.build()
  }
}

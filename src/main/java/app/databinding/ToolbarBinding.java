/*
 * Abstract binding base whose constructor takes four child views but forwards only the base
 * arguments, so it exposes no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView canUse, FrameLayout finish, AppCompatImageView finishImg,
      AppCompatImageView im1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * An abstract binding for the lock_guide layout with no view fields of its own, so callers use it
 * through its root. The three-argument inflate passes the default component to the four-argument
 * form, which inflates R.layout.lock_guide.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.kandroidrz.pfpctseasy.hb.R;

public abstract class GuideBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the implementation passes 0 because it
   * observes nothing.
   */
  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, R.layout.lock_guide, root, attachToRoot, component);
  }
}

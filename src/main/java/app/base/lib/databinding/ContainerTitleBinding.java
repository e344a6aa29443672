/*
 * Typed holder for the container_title layout. It exposes the nested AppBarBinding from an
 * included app bar and the content FrameLayout, so callers reach the toolbar through
 * appBar.toolbar.
 */
package app.base.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.base.lib.databinding.AppBarBinding;

public abstract class ContainerTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout contentContainer;

  public ContainerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding appBar, FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentContainer = contentContainer;
  }
}

package app.suspense.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class SuspenseViewBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView suspenseBackground;

  @NonNull
  public final ImageView suspenseForeground;

  @NonNull
  public final TextView suspenseContent;

  @NonNull
  public final TextView suspenseCountDownTv;

  public SuspenseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView suspenseBackground, ImageView suspenseForeground, TextView suspenseContent, TextView suspenseCountDownTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suspenseBackground = suspenseBackground;
    this.suspenseForeground = suspenseForeground;
    this.suspenseContent = suspenseContent;
    this.suspenseCountDownTv = suspenseCountDownTv;
  }
}

package app.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class WatchVideoSelBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView tvVideoIconOne;

  @NonNull
  public final TextView tvVideoIconTwo;

  @NonNull
  public final TextView tvVideoIconThree;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final Button btnWatch;

  @NonNull
  public final ImageView btnClose;

  public WatchVideoSelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVideoIconOne, TextView tvVideoIconTwo, TextView tvVideoIconThree, View view1, View view2, View view3, Button btnWatch, ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoIconOne = tvVideoIconOne;
    this.tvVideoIconTwo = tvVideoIconTwo;
    this.tvVideoIconThree = tvVideoIconThree;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.btnWatch = btnWatch;
    this.btnClose = btnClose;
  }
}

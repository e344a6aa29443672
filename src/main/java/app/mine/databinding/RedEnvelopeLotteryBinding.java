package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class RedEnvelopeLotteryBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView tvRedLotteryTitle;

  @NonNull
  public final ImageView btnClose;

  public RedEnvelopeLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRedLotteryTitle, ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRedLotteryTitle = tvRedLotteryTitle;
    this.btnClose = btnClose;
  }
}

package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import net.kandroidrz.pfpctseasy.hb.R;

public class RewardDialogBindingImpl extends RewardDialogBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.native_gold_lottie, 1);
    VIEW_IDS.put(R.id.nested_scrollview, 2);
    VIEW_IDS.put(R.id.tv_gold_num, 3);
    VIEW_IDS.put(R.id.tv_close, 4);
    VIEW_IDS.put(R.id.iv_coin_view, 5);
    VIEW_IDS.put(R.id.fl_container, 6);
  }

  public RewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private RewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MySelfGoldView) bindings[1]
        , (NestedScrollView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[6]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

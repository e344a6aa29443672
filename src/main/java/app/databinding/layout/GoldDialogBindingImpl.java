package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import net.kandroidrz.pfpctseasy.hb.R;

public class GoldDialogBindingImpl extends GoldDialogBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.v_lottie, 1);
    VIEW_IDS.put(R.id.v_inter_ad, 2);
    VIEW_IDS.put(R.id.tv_title, 3);
    VIEW_IDS.put(R.id.tv_gold, 4);
    VIEW_IDS.put(R.id.btn_reward, 5);
    VIEW_IDS.put(R.id.layout_center_space, 6);
    VIEW_IDS.put(R.id.ad_container, 7);
    VIEW_IDS.put(R.id.gold_b, 8);
    VIEW_IDS.put(R.id.gold_c, 9);
    VIEW_IDS.put(R.id.gold_f, 10);
  }

  public GoldDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  private GoldDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MySelfGoldView) bindings[1]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (Button) bindings[5]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (MySelfGoldView) bindings[10]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

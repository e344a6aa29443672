package app.sign.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import net.kandroidrz.pfpctseasy.hb.R;

public class SignDialogBindingImpl extends SignDialogBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.recycler_view, 1);
    VIEW_IDS.put(R.id.dismiss_button, 2);
    VIEW_IDS.put(R.id.show_rule_button, 3);
    VIEW_IDS.put(R.id.close_button, 4);
    VIEW_IDS.put(R.id.ad_container, 5);
    VIEW_IDS.put(R.id.reward_text, 6);
    VIEW_IDS.put(R.id.confirm_button, 7);
  }

  public SignDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private SignDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[6]
        , (Button) bindings[7]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.vellafen.baselib.view.state.StateLayout;
import net.kandroidrz.pfpctseasy.hb.R;

public class WalletBindingImpl extends WalletBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.title_bar, 1);
    VIEW_IDS.put(R.id.state_layout, 2);
    VIEW_IDS.put(R.id.red_ticket_text, 3);
    VIEW_IDS.put(R.id.balance_text, 4);
    VIEW_IDS.put(R.id.recycler_view, 5);
    VIEW_IDS.put(R.id.overlay_container, 6);
    VIEW_IDS.put(R.id.withdraw_button, 7);
    VIEW_IDS.put(R.id.link_button, 8);
  }

  public WalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private WalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextToolbar) bindings[1]
        , (StateLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (FrameLayout) bindings[6]
        , (Button) bindings[7]
        , (TextView) bindings[8]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

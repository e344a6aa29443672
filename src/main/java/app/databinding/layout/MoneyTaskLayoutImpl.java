package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.kandroidrz.pfpctseasy.hb.R;

public class MoneyTaskLayoutImpl extends MoneyTaskLayout {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.title_text, 1);
    VIEW_IDS.put(R.id.desc_text, 2);
    VIEW_IDS.put(R.id.action_button, 3);
    VIEW_IDS.put(R.id.close, 4);
    VIEW_IDS.put(R.id.progress_layout, 5);
    VIEW_IDS.put(R.id.image_button, 6);
  }

  public MoneyTaskLayoutImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private MoneyTaskLayoutImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (CashProgressLayout) bindings[5]
        , (AppCompatImageButton) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

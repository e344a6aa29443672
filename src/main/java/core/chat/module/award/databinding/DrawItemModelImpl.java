package core.chat.module.award.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import net.kandroidrz.pfpctseasy.hb.R;

public class DrawItemModelImpl extends DrawItemModel {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.close_button, 1);
    VIEW_IDS.put(R.id.open_button, 2);
    VIEW_IDS.put(R.id.avatar_image, 3);
    VIEW_IDS.put(R.id.sender_name, 4);
    VIEW_IDS.put(R.id.summary_text, 5);
    VIEW_IDS.put(R.id.luck_text, 6);
    VIEW_IDS.put(R.id.count_text, 7);
    VIEW_IDS.put(R.id.label_text, 8);
    VIEW_IDS.put(R.id.hint_text, 9);
    VIEW_IDS.put(R.id.award_list, 10);
  }

  public DrawItemModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  private DrawItemModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (RecyclerView) bindings[10]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

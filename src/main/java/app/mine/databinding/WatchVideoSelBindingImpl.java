package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.kandroidrz.pfpctseasy.hb.R;

public class WatchVideoSelBindingImpl extends WatchVideoSelBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tv_video_icon_one, 1);
    VIEW_IDS.put(R.id.tv_video_icon_two, 2);
    VIEW_IDS.put(R.id.tv_video_icon_three, 3);
    VIEW_IDS.put(R.id.view1, 4);
    VIEW_IDS.put(R.id.view2, 5);
    VIEW_IDS.put(R.id.view3, 6);
    VIEW_IDS.put(R.id.btn_watch, 7);
    VIEW_IDS.put(R.id.btn_close, 8);
  }

  public WatchVideoSelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private WatchVideoSelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (Button) bindings[7]
        , (ImageView) bindings[8]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

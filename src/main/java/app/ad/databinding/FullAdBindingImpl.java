package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import net.kandroidrz.pfpctseasy.hb.R;

public class FullAdBindingImpl extends FullAdBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.animation_view, 1);
    VIEW_IDS.put(R.id.logo_view, 2);
    VIEW_IDS.put(R.id.title_view, 3);
    VIEW_IDS.put(R.id.desc_view, 4);
    VIEW_IDS.put(R.id.icon_view, 5);
    VIEW_IDS.put(R.id.media_container, 6);
    VIEW_IDS.put(R.id.close_view, 7);
  }

  public FullAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private FullAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[7]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

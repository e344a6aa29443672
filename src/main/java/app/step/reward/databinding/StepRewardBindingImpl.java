package app.step.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import net.kandroidrz.pfpctseasy.hb.R;

public class StepRewardBindingImpl extends StepRewardBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.step_count_text, 1);
    VIEW_IDS.put(R.id.step_progress, 2);
    VIEW_IDS.put(R.id.finish_button, 3);
    VIEW_IDS.put(R.id.sign_button, 4);
    VIEW_IDS.put(R.id.ad_container, 5);
    VIEW_IDS.put(R.id.reward_cell1, 6);
    VIEW_IDS.put(R.id.reward_cell2, 7);
    VIEW_IDS.put(R.id.reward_cell3, 8);
    VIEW_IDS.put(R.id.reward_cell4, 9);
    VIEW_IDS.put(R.id.reward_cell5, 10);
    VIEW_IDS.put(R.id.first_animation, 11);
    VIEW_IDS.put(R.id.second_animation, 12);
  }

  public StepRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
  }

  private StepRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ProgressBar) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[10]
        , (LottieAnimationView) bindings[11]
        , (LottieAnimationView) bindings[12]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

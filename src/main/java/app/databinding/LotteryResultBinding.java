/*
 * Holds typed, final references to child views of an inflated layout, so callers reach them as
 * fields instead of looking them up by id. A subclass resolves the views and passes all of them to
 * the constructor, which keeps seven and drops the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public abstract class LotteryResultBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout amountWrap;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatImageView starBg;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ResidueDegreeView residueDegreeView;

  /**
   * Of the eleven views passed in, amountText, bgImage, close and iconImage are not stored;
   * smallCion is kept as loadingAnimation and title as titleText.
   */
  public LotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountText, FrameLayout amountWrap, AppCompatImageView backImage,
      AppCompatImageView bgImage, AppCompatImageView close, RecyclerView rvCoupons,
      LottieAnimationView smallCion, AppCompatImageView starBg, AppCompatImageView iconImage,
      AppCompatTextView title, ResidueDegreeView residueDegreeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountWrap = amountWrap;
    this.backImage = backImage;
    this.rvCoupons = rvCoupons;
    this.loadingAnimation = smallCion;
    this.starBg = starBg;
    this.titleText = title;
    this.residueDegreeView = residueDegreeView;
  }
}

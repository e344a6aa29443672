/*
 * Gathers the views of the walk home section (icon and background images, step, distance and
 * calorie texts, a list, an arc progress view, an action button and two frame containers) into
 * final fields. A subclass constructor supplies the views, found in the inflated layout, in one
 * fixed argument order, and the ViewDataBinding base manages rebinding. The main content binding
 * reaches this section through its includedHeader field.
 */
package app.ui.walk.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.WalkArcProgressView;

public abstract class WalkHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final AppCompatImageView ivShadow;
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * No adapter is set in this class; the list stays empty until a caller attaches one.
     */
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final WalkArcProgressView arcProgress;
    @NonNull
    public final AppCompatButton btnAction;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final AppCompatTextView tvStepCount;
    @NonNull
    public final AppCompatTextView tvDistance;
    @NonNull
    public final AppCompatTextView tvCalories;
    @NonNull
    public final FrameLayout flAd;

    /**
     * Arguments come in one fixed order that the subclass constructor must follow slot for slot:
     * the second argument, ivIcon, receives slot 24, and rvList receives slot 34. Many arguments
     * share the type AppCompatTextView, so reordering them would compile yet attach the wrong
     * views.
     */
    public WalkHomeBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, AppCompatImageView ivAvatar, AppCompatImageView ivIcon,
                                      AppCompatImageView ivShoe, AppCompatImageView ivTag,
                                      AppCompatImageView ivBackground, AppCompatImageView ivShadow, AppCompatImageView ivBadge,
                                      AppCompatTextView tvAge, AppCompatTextView tvAvatarTip, AppCompatTextView tvCaloriesTitle,
                                      AppCompatTextView tvCaloriesTip, AppCompatTextView tvDays, AppCompatTextView tvShoeSelect,
                                      AppCompatTextView tvSteps, AppCompatTextView tvStepsTip, AppCompatTextView tvTitle,
                                      RecyclerView rvList, ConstraintLayout layoutAvatar, AppCompatTextView tvAvatar,
                                      FrameLayout flContainer, ConstraintLayout layoutData, AppCompatTextView tvCurrentStep,
                                      AppCompatTextView tvSubtitle, AppCompatImageView ivArrowRight,
                                      WalkArcProgressView arcProgress, AppCompatButton btnAction, ConstraintLayout layoutCalories,
                                      RelativeLayout rlRoot, AppCompatTextView tvStepHint, AppCompatTextView tvStepCount,
                                      AppCompatTextView tvDistance, AppCompatTextView tvCalories, FrameLayout flAd,
                                      ConstraintLayout layoutSteps, AppCompatTextView tvStepsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivBackground = ivBackground;
        this.ivShadow = ivShadow;
        this.ivBadge = ivBadge;
        this.tvTitle = tvTitle;
        this.rvList = rvList;
        this.flContainer = flContainer;
        this.tvSubtitle = tvSubtitle;
        this.arcProgress = arcProgress;
        this.btnAction = btnAction;
        this.rlRoot = rlRoot;
        this.tvStepCount = tvStepCount;
        this.tvDistance = tvDistance;
        this.tvCalories = tvCalories;
        this.flAd = flAd;
    }
}

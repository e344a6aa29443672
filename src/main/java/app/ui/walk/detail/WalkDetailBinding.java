/*
 * Declares the typed view fields of a walk detail section (title, icons, a list, an arc progress
 * view, an action button, a hint and content containers) for a subclass that locates the views.
 * The constructor takes a long, fixed-order list of views and assigns its fields from them.
 * Callers then work with these fields directly, while ViewDataBinding decides when pending
 * bindings run.
 */
package app.ui.walk.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.common.widgets.WalkArcProgressView;

public abstract class WalkDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivIcon;
    /**
     * No adapter is attached in this class; the RecyclerView shows no items until a caller sets
     * one.
     */
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final WalkArcProgressView arcProgress;
    @NonNull
    public final AppCompatButton btnAction;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivCover;

    /**
     * Argument order must match the casts in the subclass constructor exactly: swapping two
     * arguments of the same type, such as two ImageViews, would still compile but attach the wrong
     * view to a field.
     */
    public WalkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivAvatar, AppCompatTextView tvAvatar, AppCompatTextView tvAvatarTip,
            ConstraintLayout layoutWeight, TextView tvTitle, ImageView ivTop, ImageView ivHeight,
            ImageView ivIcon, LottieAnimationView animIcon, RecyclerView rvList, TextView tvCaloriesTag,
            TextView tvCaloriesTip, TextView tvHeightTag, TextView tvHeightTip, TextView tvCalories,
            AppCompatImageView ivArrow, AppCompatImageView ivArrowRight, WalkArcProgressView arcProgress,
            AppCompatButton btnAction, ConstraintLayout layoutCalories, RelativeLayout rlRoot,
            AppCompatTextView tvHint, ConstraintLayout clContent, AppCompatTextView tvWeight,
            ImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.rvList = rvList;
        this.ivArrow = ivArrow;
        this.arcProgress = arcProgress;
        this.btnAction = btnAction;
        this.rlRoot = rlRoot;
        this.tvHint = tvHint;
        this.clContent = clContent;
        this.ivCover = ivCover;
    }
}

/*
 * Holds typed references to the views of a card layout with two Lottie animation views, a
 * scrolling content area and a nested detail section, so callers reach each view through a field
 * instead of looking it up by id. A subclass supplies the views, and the ViewDataBinding base
 * manages when bindings run.
 */
package app.ui.walk.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class LottieCardBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animView;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * Binding of the included detail section; that section's own views are reached through this
     * object, not through fields here.
     */
    @NonNull
    public final WalkDetailBinding includedLayout;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LottieAnimationView animEmpty;

    /**
     * Hands the binding component, root view and count of observed local fields to
     * ViewDataBinding, then sets each final field once from the matching view argument.
     */
    public LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView ivHeader, LottieAnimationView animView, AutoInsetView insetView,
            RelativeLayout rlRoot, ConstraintLayout clContent, WalkDetailBinding includedLayout,
            AppCompatTextView tvTitle, TextView tvSubtitle, NestedScrollView scrollView,
            ConstraintLayout rlCard, LottieAnimationView animEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.rlRoot = rlRoot;
        this.clContent = clContent;
        this.includedLayout = includedLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.scrollView = scrollView;
        this.animEmpty = animEmpty;
    }
}

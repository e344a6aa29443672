/*
 * Abstract binding for a layout with an AppCompatImageView icon, a MarqueeView, a SwitchCompat, a
 * LottieAnimationView and a second image view, all fixed at construction. It also holds an
 * AwardViewModel slot. The subclass decides how setViewModel stores the model, and getViewModel
 * returns whatever is there.
 */
package core.ui.module.scratchers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.reward.viewmodel.AwardViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

public abstract class U18DataBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MarqueeView marquee;

    @NonNull
    public final SwitchCompat soundSwitch;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final AppCompatImageView scratchButton;

    @Bindable
    protected AwardViewModel mViewModel;

    /**
     * Each view reference is assigned once here and kept final; the subclass passes the views in
     * from its mapped binding slots.
     */
    protected U18DataBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, MarqueeView marquee, SwitchCompat soundSwitch, LottieAnimationView lottie, AppCompatImageView scratchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.marquee = marquee;
        this.soundSwitch = soundSwitch;
        this.lottie = lottie;
        this.scratchButton = scratchButton;
    }

    public abstract void setViewModel(@Nullable AwardViewModel viewModel);

    @Nullable
    public AwardViewModel getViewModel() {
        return mViewModel;
    }
}

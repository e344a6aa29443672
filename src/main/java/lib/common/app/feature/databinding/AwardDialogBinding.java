/*
 * Typed view holder for the award_dialog layout. It exposes the root LinearLayout, the reward
 * icon, a CountDownCloseView close button, an ad container FrameLayout, and four text views for
 * the title, amount, hint and value. inflate builds the concrete binding through
 * ViewDataBinding.inflateInternal with the default binding component. Subclasses pass the found
 * views to the protected constructor, which stores each one in a final field.
 */
package lib.common.app.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class AwardDialogBinding extends ViewDataBinding {

    /**
     * Unlike the other views, this one is the layout's root: the concrete binding fills it from
     * slot 0, so it is the same view as getRoot().
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final CountDownCloseView closeButton;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView valueText;

    protected AwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ImageView rewardIcon, CountDownCloseView closeButton, FrameLayout adContainer, TextView titleText, TextView amountText, TextView hint, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rewardIcon = rewardIcon;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.amountText = amountText;
        this.hint = hint;
        this.valueText = valueText;
    }

    /**
     * root may be null, and attachToRoot only takes effect when a root is given.
     */
    @NonNull
    public static AwardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AwardDialogBinding>inflateInternal(inflater, R.layout.award_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

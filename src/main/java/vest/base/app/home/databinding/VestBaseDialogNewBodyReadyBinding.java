/*
 * Gives direct access to three views of the vest_base_dialog_new_body_ready layout: the textView9
 * text, the cancelButton image, and flAdHolder, a FrameLayout that code can fill with child views.
 * The subclass constructor sets the final fields once. inflate forwards the layout id and the
 * default binding component to ViewDataBinding.inflateInternal; with attachToRoot false, root only
 * lends its layout params.
 */
package vest.base.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class VestBaseDialogNewBodyReadyBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final FrameLayout flAdHolder;

    protected VestBaseDialogNewBodyReadyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView9, ImageView cancelButton, FrameLayout flAdHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView9 = textView9;
        this.cancelButton = cancelButton;
        this.flAdHolder = flAdHolder;
    }

    @NonNull
    public static VestBaseDialogNewBodyReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VestBaseDialogNewBodyReadyBinding>inflateInternal(inflater, R.layout.vest_base_dialog_new_body_ready, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds the close and confirm views of the sign-in dialog layout and provides a static inflate
 * entry point. inflate passes the layout id and the default binding component to ViewDataBinding,
 * which inflates the layout and returns the binding for it.
 */
package signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class SignInDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView confirmButton;

    protected SignInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when it is true, the inflated view is added to
        // root.
        return ViewDataBinding.<SignInDialogBinding>inflateInternal(inflater, R.layout.sign_in_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

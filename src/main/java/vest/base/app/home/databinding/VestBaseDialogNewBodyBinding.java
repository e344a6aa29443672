/*
 * Exposes three views of the vest_base_dialog_new_body layout as final fields: the itemMoney text,
 * textView6 and the confirmButton text, so callers reach them directly instead of looking them up.
 * The subclass constructor fills the fields once. inflate passes the layout id and the default
 * binding component to ViewDataBinding.inflateInternal, which returns the concrete binding for
 * that layout.
 */
package vest.base.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class VestBaseDialogNewBodyBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemMoney;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView confirmButton;

    protected VestBaseDialogNewBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemMoney, TextView textView6, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMoney = itemMoney;
        this.textView6 = textView6;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static VestBaseDialogNewBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VestBaseDialogNewBodyBinding>inflateInternal(inflater, R.layout.vest_base_dialog_new_body, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

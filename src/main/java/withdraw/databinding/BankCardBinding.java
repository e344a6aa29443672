/*
 * Exposes the bank card layout's ivBankCardActivity image and its ivBankCardPrice and
 * ivBankCardStep text views as final fields, set once by the subclass constructor. No inflate
 * factory is declared here.
 */
package withdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBankCardActivity;

    @NonNull
    public final TextView ivBankCardPrice;

    @NonNull
    public final TextView ivBankCardStep;

    protected BankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBankCardActivity, TextView ivBankCardPrice, TextView ivBankCardStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBankCardActivity = ivBankCardActivity;
        this.ivBankCardPrice = ivBankCardPrice;
        this.ivBankCardStep = ivBankCardStep;
    }
}

/*
 * Abstract binding for a layout with three text views and a checkbox. Each control is held as a
 * non-null final field that the subclass supplies from its mapped views; the class adds no
 * variables and no logic.
 */
package lib.game.rpg.main.module.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView wechatButton;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final TextView guestLoginButton;

    @NonNull
    public final CheckBox agreementCheckBox;

    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView wechatButton, TextView skipButton, TextView guestLoginButton, CheckBox agreementCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wechatButton = wechatButton;
        this.skipButton = skipButton;
        this.guestLoginButton = guestLoginButton;
        this.agreementCheckBox = agreementCheckBox;
    }
}

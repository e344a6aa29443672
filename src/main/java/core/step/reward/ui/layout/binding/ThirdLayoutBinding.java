/*
 * Gives its implementation a distinct type over ViewDataBinding without adding fields, variables
 * or logic beyond construction.
 */
package core.step.reward.ui.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThirdLayoutBinding extends ViewDataBinding {

    protected ThirdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

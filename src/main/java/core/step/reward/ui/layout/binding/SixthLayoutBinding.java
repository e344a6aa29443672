/*
 * Adds nothing to ViewDataBinding but a type: no view fields, no variables, just a forwarding
 * constructor.
 */
package core.step.reward.ui.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SixthLayoutBinding extends ViewDataBinding {

    protected SixthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

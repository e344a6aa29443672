/*
 * Abstract binding base with no child views or variables beyond the root. PbiBindingImpl provides
 * the concrete behaviour.
 */
package common.view.binding.kits.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PbiBinding extends ViewDataBinding {

    protected PbiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

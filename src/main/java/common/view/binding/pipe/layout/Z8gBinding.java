/*
 * Abstract binding base with no child views or variables beyond the root. Z8gBindingImpl provides
 * the concrete behaviour.
 */
package common.view.binding.pipe.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Z8gBinding extends ViewDataBinding {

    protected Z8gBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

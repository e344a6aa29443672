/*
 * Abstract binding for a layout with no bound child views or variables, adding nothing beyond the
 * ViewDataBinding constructor.
 */
package lib.view.app.page.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SecondLayoutBinding extends ViewDataBinding {

    protected SecondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

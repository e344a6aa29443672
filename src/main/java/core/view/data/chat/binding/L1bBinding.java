/*
 * Abstract binding base without view fields. Its constructor only passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package core.view.data.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class L1bBinding extends ViewDataBinding {

    protected L1bBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding base holding no views. Construction just forwards the component, the root and
 * the observed-field count.
 */
package core.view.data.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MgcBinding extends ViewDataBinding {

    protected MgcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

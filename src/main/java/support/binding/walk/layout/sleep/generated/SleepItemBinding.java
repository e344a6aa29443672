/*
 * Abstract binding for a layout with no named child views; its constructor only forwards to
 * ViewDataBinding.
 */
package support.binding.walk.layout.sleep.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SleepItemBinding extends ViewDataBinding {

    protected SleepItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

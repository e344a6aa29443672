/*
 * Abstract binding for a layout that has no named child views; its constructor only passes its
 * arguments to ViewDataBinding.
 */
package support.binding.walk.layout.step.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StepLayoutBinding extends ViewDataBinding {

    protected StepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

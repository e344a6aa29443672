package common.view.binding.pipe.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class RdiBinding extends PlainLayoutBinding {

    protected RdiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

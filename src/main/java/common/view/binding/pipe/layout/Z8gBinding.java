package common.view.binding.pipe.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class Z8gBinding extends PlainLayoutBinding {

    protected Z8gBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

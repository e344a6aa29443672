package common.view.binding.kits.layout;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class PbiBinding extends PlainLayoutBinding {

    protected PbiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package core.view.data.chat.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class Xz7Binding extends PlainLayoutBinding {

    protected Xz7Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

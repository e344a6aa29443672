package core.view.data.chat.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class MgcBinding extends PlainLayoutBinding {

    protected MgcBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package core.view.data.chat.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class FgjBinding extends PlainLayoutBinding {

    protected FgjBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

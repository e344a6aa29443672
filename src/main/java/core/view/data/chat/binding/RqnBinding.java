package core.view.data.chat.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class RqnBinding extends PlainLayoutBinding {

    protected RqnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

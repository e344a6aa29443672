package core.view.data.chat.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class D7mBinding extends PlainLayoutBinding {

    protected D7mBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package core.step.reward.ui.layout.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class SixthLayoutBinding extends PlainLayoutBinding {

    protected SixthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

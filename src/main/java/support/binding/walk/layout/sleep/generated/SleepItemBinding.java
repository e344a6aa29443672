package support.binding.walk.layout.sleep.generated;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class SleepItemBinding extends PlainLayoutBinding {

    protected SleepItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package support.binding.walk.layout.sleep.generated;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

public abstract class SleepLayoutBinding extends PlainLayoutBinding {

    protected SleepLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

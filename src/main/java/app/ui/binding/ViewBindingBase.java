/*
 * Base for bindings holding one ImageView. It passes the binding component, root view and
 * observable-field count to ViewDataBinding and does not store the image view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object obj, View view, int i2, ImageView imageView) {
        super(obj, view, i2);
    }
}

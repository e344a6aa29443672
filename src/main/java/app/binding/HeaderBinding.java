/*
 * Holds a header's layout and its loading image view. The constructor also receives a text view
 * but keeps no reference to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView loadingView;

    /**
     * Arguments arrive in the order the subclass pulls them from its mapped view array.
     */
    public HeaderBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.headerLayout = constraintLayout;
        this.loadingView = imageView;
    }
}

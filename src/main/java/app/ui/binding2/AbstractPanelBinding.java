/*
 * Base data-binding class for a panel layout; it keeps only the root ConstraintLayout as a field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPanelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Of the seven views passed in, only constraintLayout is stored; the text views, button, image
     * view and linear layout are accepted but not kept.
     */
    public AbstractPanelBinding(Object obj, View v, int i, TextView textView, Button button, TextView textView2, ImageView imageView, LinearLayoutCompat ll, ConstraintLayout constraintLayout, TextView textView3) {
        super(obj, v, i);
        this.rootLayout = constraintLayout;
    }
}

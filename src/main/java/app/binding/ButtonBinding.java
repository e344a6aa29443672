/*
 * Holds typed references to the four views of a button layout: an icon, a button, a frame and a
 * label. The subclass fills them from the inflated view tree. inflate builds an instance by
 * inflating the layout through the default data-binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class ButtonBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;
    @NonNull
    public final FontScaleButton button;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FontScaleTextView label;

    /**
     * The int goes to the superclass as the count of observed local fields. Each view argument is
     * stored in the field of matching type.
     */
    public ButtonBinding(Object obj, View view, int i, ImageView imageView, FontScaleButton fontScaleButton, FrameLayout frameLayout, FontScaleTextView fontScaleTextView) {
        super(obj, view, i);
        this.icon = imageView;
        this.button = fontScaleButton;
        this.frame = frameLayout;
        this.label = fontScaleTextView;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.overlay_button, attaches it to root only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.overlay_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

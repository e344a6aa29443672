/*
 * Exposes the views of a badge-style progress row (a container, labels, a value, an icon and a
 * badge text) as final fields, filled once by a subclass constructor that finds them in the
 * inflated layout.
 */
package app.ui.walk.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBadgeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvBadge;
    @NonNull
    public final TextView tvSubLabel;

    /**
     * Each view argument arrives already cast to its declared type; the super call runs first, and
     * each field is then assigned exactly once.
     */
    public ProgressBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView tvStatus, ConstraintLayout clContainer, TextView tvLabel,
            TextView tvValue, ImageView ivIcon, AppCompatTextView tvBadge, TextView tvSubLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.ivIcon = ivIcon;
        this.tvBadge = tvBadge;
        this.tvSubLabel = tvSubLabel;
    }
}

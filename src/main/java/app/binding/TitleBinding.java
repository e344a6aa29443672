/*
 * Holds the four views of a title layout: the title and subtitle texts, an icon and the root
 * layout. The subclass supplies them after mapping the inflated tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontScaleTextView subtitleView;
    @NonNull
    public final FontScaleTextView titleView;

    /**
     * Each argument goes to the field of the same name. The title comes first, even though the
     * subclass reads it from slot 3.
     */
    public TitleBinding(Object obj, View view, int i, FontScaleTextView titleView, ImageView iconView, FontScaleTextView subtitleView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.rootLayout = constraintLayout;
    }
}

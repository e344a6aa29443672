/*
 * Abstract binding for a layout with two frame layouts. Each frame is exposed as a non-null final
 * field, which the concrete subclass passes in from its mapped views.
 */
package lib.game.rpg.base.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final FrameLayout adContainer;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerFrame, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
        this.adContainer = adContainer;
    }
}

/*
 * Typed view holder for the run_mine_fragment_home layout. It exposes the actionBtn text view and
 * mineInc, the binding of an included layout. inflate builds the concrete binding through
 * ViewDataBinding.inflateInternal with the default binding component. Subclasses hand the
 * already-found views to the protected constructor, which stores them in final fields.
 */
package lib.app.vest.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.bb.module_mine.databinding.RunMineLayoutHomeBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class MineBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionBtn;

    @NonNull
    public final RunMineLayoutHomeBinding mineInc;

    protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, RunMineLayoutHomeBinding mineInc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.mineInc = mineInc;
    }

    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MineBinding>inflateInternal(inflater, R.layout.run_mine_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

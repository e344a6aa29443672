/*
 * Holds the close and open buttons, both ImageViews, and the redPacketSubTitle text as final
 * fields, set once by the subclass constructor. inflate loads
 * vest_base_fragment_open_red_packet_dialog through ViewDataBinding.inflateInternal with the
 * default binding component. That layout name carries a _dialog suffix that the class name lacks,
 * so renaming either one means checking the layout reference here.
 */
package vest.base.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kandroidrz.pfpctseasy.hb.R;

public abstract class VestBaseFragmentOpenRedPacketBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView redPacketSubTitle;

    @NonNull
    public final ImageView openButton;

    protected VestBaseFragmentOpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView redPacketSubTitle, ImageView openButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.redPacketSubTitle = redPacketSubTitle;
        this.openButton = openButton;
    }

    @NonNull
    public static VestBaseFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VestBaseFragmentOpenRedPacketBinding>inflateInternal(inflater, R.layout.vest_base_fragment_open_red_packet_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

package lib.chat.base.common.databinding;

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

public abstract class RedPacketDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bg;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView takePacket;

    @NonNull
    public final ImageView cancel;

    protected RedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bg, ImageView avatar, TextView title, ImageView takePacket, ImageView cancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.avatar = avatar;
        this.title = title;
        this.takePacket = takePacket;
        this.cancel = cancel;
    }

    @NonNull
    public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RedPacketDialogBinding>inflateInternal(inflater, R.layout.red_packet_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

package shared.feature.main.purse.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PurseContentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView openButton;

    @NonNull
    public final TextView helpButton;

    @NonNull
    public final TextView tipButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView helpList;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView yuanText;

    protected PurseContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView openButton, TextView helpButton, TextView tipButton, RecyclerView itemList, TextView emptyView, RecyclerView helpList, ImageView avatar, TextView subtitle, TextView loginButton, TextView nickname, TextView balanceText, TextView yuanText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.openButton = openButton;
        this.helpButton = helpButton;
        this.tipButton = tipButton;
        this.itemList = itemList;
        this.emptyView = emptyView;
        this.helpList = helpList;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.loginButton = loginButton;
        this.nickname = nickname;
        this.balanceText = balanceText;
        this.yuanText = yuanText;
    }
}

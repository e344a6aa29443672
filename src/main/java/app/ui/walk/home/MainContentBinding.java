/*
 * Holds the views of a main screen (a header, a scrolling area containing an included home
 * section, a wallet view and image views) as final fields set by a subclass constructor. The
 * included section is exposed as its own binding, so its views are reached through includedHeader.
 */
package app.ui.walk.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MainContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final RelativeLayout rlHeader;
    /**
     * Nested binding for the included home section; the subclass registers it as a contained
     * binding so it rebinds along with this one.
     */
    @NonNull
    public final WalkHomeBinding includedHeader;
    @NonNull
    public final UserWalletView walletView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatImageView ivAvatar;

    public MainContentBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 AppCompatImageView ivBackground,
            AutoInsetView insetView, RelativeLayout rlHeader, WalkHomeBinding includedHeader,
            UserWalletView walletView, NestedScrollView scrollView, AppCompatImageView ivAvatar,
            ConstraintLayout rlMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.rlHeader = rlHeader;
        this.includedHeader = includedHeader;
        this.walletView = walletView;
        this.scrollView = scrollView;
        this.ivAvatar = ivAvatar;
    }
}

package app.ui.badge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class TabBadgeBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View badgeDot;

  @NonNull
  public final TextView badgeCount;

  public TabBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label, View badgeDot, TextView badgeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.badgeDot = badgeDot;
    this.badgeCount = badgeCount;
  }
}

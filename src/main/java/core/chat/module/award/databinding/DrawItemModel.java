package core.chat.module.award.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawItemModel extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button openButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView luckText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView awardList;

  public DrawItemModel(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
      Button closeButton, Button openButton, ImageView avatarImage, TextView senderName, TextView summaryText,
      TextView luckText, TextView countText, TextView labelText, TextView hintText, RecyclerView awardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.closeButton = closeButton;
    this.openButton = openButton;
    this.avatarImage = avatarImage;
    this.senderName = senderName;
    this.summaryText = summaryText;
    this.luckText = luckText;
    this.countText = countText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.awardList = awardList;
  }
}

package com.shared.app.game.model.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.common.ui.view.layout.binding2.ViewsOnlyBinding;
import androidx.databinding.ViewDataBinding;

public abstract class AppSettings extends ViewsOnlyBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View clickArea;

  @NonNull
  public final TextView redNum;

  protected AppSettings(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View clickArea, TextView redNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.clickArea = clickArea;
    this.redNum = redNum;
  }
}

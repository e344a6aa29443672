package com.cc.bb.module_mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// the binding of layout run_mine_weixin_dialog (com.cc.bb.module_mine mapper)
public class RunMineWeixinDialogBindingImpl extends PlainLayoutBinding {

  public RunMineWeixinDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

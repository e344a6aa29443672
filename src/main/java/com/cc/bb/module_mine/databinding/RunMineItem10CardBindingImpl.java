package com.cc.bb.module_mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.common.ui.view.layout.binding2.PlainLayoutBinding;

// the binding of layout run_mine_item_10_card (com.cc.bb.module_mine mapper)
public class RunMineItem10CardBindingImpl extends PlainLayoutBinding {

  public RunMineItem10CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

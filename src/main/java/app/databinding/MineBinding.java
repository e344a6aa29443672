/*
 * Abstract binding whose only field is the binding of an included home layout, stored by the
 * constructor so callers reach the inner views through mineInc.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.databinding.MineHomeBinding;

public abstract class MineBinding extends ViewDataBinding {
  @NonNull
  public final MineHomeBinding mineInc;

  public MineBinding(Object _bindingComponent, View _root, int _localFieldCount, MineHomeBinding mineInc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineInc = mineInc;
  }
}

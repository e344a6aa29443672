/*
 * Binds a layout with a title, two side texts and a RecyclerView. It is the only binding here
 * whose executeBindings does work: on its first pass it gives the title a rounded gradient
 * background. Views are resolved once in the constructor via mapBindings and viewIdMap.
 * mDirtyFlags, guarded by this, decides whether the background is rebuilt.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layout.ShapeBindingAdapter;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import net.kandroidrz.pfpctseasy.hb.R;

public class ListBinding extends ListBindingBase {
  /**
   * Slot 1 is absent here because the title view at slot 1 is found by its binding tag, not by id,
   * which is why the constructor clears its tag.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.w04, 2);
    sparseIntArray.put(R.id.lln, 3);
    sparseIntArray.put(R.id.yd1, 4);
  }
  
  public long mDirtyFlags = -1L;
  
  public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  
  // Receives the views found by mapBindings: the root at 0, the others at their viewIdMap index
  private ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], (RecyclerView)bindings[4]);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l;
    // Takes a snapshot of the flags and clears them under the lock, so an invalidateAll from
    // another thread after this point schedules a new pass instead of being lost.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Bit 0 is set both by invalidateAll and by the initial -1. The background is therefore built
    // on the first pass and again after each invalidateAll, but not on other passes.
    if ((l & 0x1L) != 0L) {
      AppCompatTextView appCompatTextView = this.titleText;
      DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
      builder.gradient(DrawableLoader.GradientAngle.LEFT_RIGHT, e.h.b.a.a.a.a(new byte[]{}, 232), r.a.a.a.b.j.a.V(new byte[]{}, 129), e.h.b.a.a.a.a(new byte[]{}, 15));
      builder.cornerRadius(17.0F);
      ShapeBindingAdapter.setShape(appCompatTextView, builder);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      long l = this.mDirtyFlags;
      if (l != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}

package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import app.binding.FeedEmptyBinding;

public abstract class FeedListBinding extends ViewDataBinding {
  @NonNull
  public final XSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FeedEmptyBinding emptyState;

  public FeedListBinding(Object _bindingComponent, View _root, int _localFieldCount, XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView, FeedEmptyBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }
}

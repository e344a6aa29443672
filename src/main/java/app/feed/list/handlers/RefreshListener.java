package app.feed.list.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import strings.core.TextDecoder;
import x.k.b.g;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.fragment;
        g.e(newsSingleFragment, TextDecoder.decode(new byte[]{}, 58));
        newsSingleFragment.reload();
    }

    public RefreshListener(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}

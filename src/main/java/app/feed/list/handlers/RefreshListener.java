/*
 * Routes the swipe-to-refresh gesture to the fragment's reload method; FeedDataObserver clears the
 * refreshing flag on each result it receives.
 */
package app.feed.list.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import strings.core.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.fragment;
        // The check throws if the fragment field is null, before reload is reached.
        Intrinsics.checkNotNullParameter(newsSingleFragment, TextDecoder.decode(new byte[]{}, 58));
        newsSingleFragment.reload();
    }

    public RefreshListener(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}

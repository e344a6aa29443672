/*
 * Forwards the load-more gesture from the refresh layout to the fragment's view model. It requests
 * news with loadNews(false, …) and passes the second value of the fragment's newsItem pair. When
 * no pair is set, it passes null instead.
 */
package app.feed.list.handlers;

import androidx.appcompat.widget.refresh.OnLoadListener;

import app.ui.model.StringPair;

import strings.core.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadListener {
    public final NewsSingleFragment fragment;

    @Override // androidx.appcompat.widget.refresh.OnLoadListener
    public final void onLoad() {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newsSingleFragment, TextDecoder.decode(new byte[]{}, 55));
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        StringPair stringPair = newsSingleFragment.newsItem;
        // A missing newsItem yields a null argument rather than a NullPointerException.
        newsSingleViewModel.loadNews(false, stringPair == null ? null : stringPair.second);
    }

    public LoadMoreListener(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}

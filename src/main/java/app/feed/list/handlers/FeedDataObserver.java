/*
 * Handles each Resource carrying the first page of the news list for its fragment. It always stops
 * the pull-to-refresh spinner first. On success with articles it reorders them, closes ad sessions
 * held by entries already in the adapter, and replaces the adapter's whole list with the view
 * model's mix of articles and inserted items. On failure, or on success with no articles, the
 * empty-state view appears only when the adapter holds nothing, so content loaded earlier stays on
 * screen. Each result is also passed on to the activity's web handler.
 */
package app.feed.list.handlers;

import androidx.lifecycle.Observer;

import app.ad.contract.AdSession;
import app.binding.FeedListBinding;
import app.clean.model.Resource;
import app.fragment.FragmentLogger;
import app.news.request.RequestKey;
import app.log.Logger;
import app.ui.model.Article;
import app.ui.model.SheetCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import strings.alt.AltTextDecoder;
import strings.core.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class FeedDataObserver implements Observer {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(newsSingleFragment, AltTextDecoder.decode(new byte[]{}, 80));
        Intrinsics.checkNotNullExpressionValue(resource, TextDecoder.decode(new byte[]{}, 201));
        ((FeedListBinding) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (resource.isSuccess()) {
            List list = (List) resource.data;
            // A null or empty page takes the else branch, which shows the empty state only when
            // nothing was loaded before.
            if (!(list == null || list.isEmpty())) {
                Objects.requireNonNull((NewsSingleViewModel) newsSingleFragment.getViewModel());
                Intrinsics.checkNotNullParameter(list, AltTextDecoder.decode(new byte[]{}, 83));
                // toMutableList copies the page, so the swap below reorders the copy and leaves
                // resource.data untouched; arrayList refers to that same copy.
                List items = kotlin.collections.CollectionsKt.toMutableList(list);
                ArrayList arrayList = (ArrayList) items;
                // Move the first article whose count is 1 to the front of the list.
                Article article = null;
                int articleIndex = 0;
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    Article candidate = (Article) arrayList.get(i2);
                    if (candidate.count == 1) {
                        article = candidate;
                        articleIndex = i2;
                        break;
                    }
                }
                // This is a swap, not a shift. With counts [0, 2, 1, 0] the article at index 2
                // moves to index 0 and the old first item takes index 2, giving [1, 2, 0, 0]. A
                // match already at index 0, or no match, leaves the order unchanged.
                if (article != null && articleIndex > 0) {
                    arrayList.set(articleIndex, arrayList.get(0));
                    arrayList.set(0, article);
                }
                Logger.info(FragmentLogger.INSTANCE, AltTextDecoder.decode(new byte[]{}, 93), AltTextDecoder.decode(new byte[]{}, 47), null);
                // The adapter is attached only when the recycler view has none, so later pages
                // reuse the same adapter.
                if (((FeedListBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((FeedListBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getAdapter());
                }
                // Ad sessions on entries about to be replaced by setList are closed first; a
                // RequestKey without a listener is skipped.
                for (Object obj2 : newsSingleFragment.getAdapter().getRealList()) {
                    if (obj2 instanceof RequestKey) {
                        AdSession adSession = ((RequestKey) obj2).getAdListener();
                        if (adSession != null) {
                            adSession.close();
                        }
                    }
                }
                // insertRandomItems(true, …) receives the reordered copy, and its result replaces
                // the whole adapter list instead of appending to it.
                newsSingleFragment.getAdapter().setList(((NewsSingleViewModel) newsSingleFragment.getViewModel()).insertRandomItems(true, items));
            } else if (newsSingleFragment.getAdapter().getRealList().isEmpty()) {
                ((FeedListBinding) newsSingleFragment.getBinding()).emptyState.view.setVisibility(0);
            }
        } else {
            // A failure logs the resource code and message; existing rows are kept.
            Logger.info(FragmentLogger.INSTANCE, TextDecoder.decode(new byte[]{}, 136), AltTextDecoder.decode(new byte[]{}, 86) + resource.code + TextDecoder.decode(new byte[]{}, 124) + resource.message, null);
            if (newsSingleFragment.getAdapter().getRealList().isEmpty()) {
                ((FeedListBinding) newsSingleFragment.getBinding()).emptyState.view.setVisibility(0);
            }
        }
        // This runs on every emission, so the handler receives true after any success, including
        // an empty page, and false after any failure.
        SheetCallback sheetCallback = newsSingleFragment.getActivityViewModel().getWebHandler();
        if (sheetCallback != null) {
            sheetCallback.setVisible(resource.isSuccess());
        }
    }

    public FeedDataObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}

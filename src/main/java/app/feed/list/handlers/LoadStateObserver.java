/*
 * Handles each Resource holding a further page of articles for its fragment. A null or empty list
 * sets the refresh layout's load state to NO_MORE and stops. Otherwise the state returns to NORMAL
 * and the view model's insertRandomItems(false, …) result is appended to the adapter. isSuccess is
 * never checked, so a failed result without data is treated as the end of the list.
 */
package app.feed.list.handlers;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import app.binding.FeedListBinding;
import app.clean.model.Resource;
import app.fragment.FragmentLogger;
import app.log.Logger;

import java.util.List;

import strings.alt.AltTextDecoder;
import strings.core.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStateObserver implements Observer {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newsSingleFragment, TextDecoder.decode(new byte[]{}, 151));
        List list = (List) ((Resource) obj).data;
        // z starts as "no more data" and is cleared only when the list has at least one entry, so
        // null and empty data take the same path.
        boolean z = true;
        Logger.info(FragmentLogger.INSTANCE, AltTextDecoder.decode(new byte[]{}, 156), TextDecoder.decode(new byte[]{}, 91), null);
        if (list != null && !list.isEmpty()) {
            z = false;
        }
        if (z) {
            ((FeedListBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((FeedListBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        // addList appends, so earlier pages and their ad entries stay in place; FeedDataObserver
        // replaces the whole list instead.
        newsSingleFragment.getAdapter().addList(((NewsSingleViewModel) newsSingleFragment.getViewModel()).insertRandomItems(false, list));
    }

    public LoadStateObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}

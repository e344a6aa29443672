/*
 * Makes a click on the view it is attached to call the fragment's reload, which is the same entry
 * point RefreshListener uses for swipe-to-refresh.
 */
package app.feed.list.handlers;

import android.view.View;

import strings.alt.AltTextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newsSingleFragment, AltTextDecoder.decode(new byte[]{}, 20));
        newsSingleFragment.reload();
    }

    public RetryClickListener(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}

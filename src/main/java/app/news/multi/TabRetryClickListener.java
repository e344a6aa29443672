/*
 * Click handler that retries loading the news fragment's tabs by calling loadTabs on the fragment
 * it holds. The Kotlin null check on that fragment runs first, so a null fragment fails with an
 * exception before loadTabs is reached.
 */
package app.news.multi;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.decode.bytes.ByteStringDecoder;

public final class TabRetryClickListener implements View.OnClickListener
{
    public final NewsMultiFragment fragment;

    @Override
    public final void onClick( View view )
    {
        NewsMultiFragment newsFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(newsFragment, ByteStringDecoder.decode(new byte[] {}, 142));
        newsFragment.loadTabs();
    }

    public TabRetryClickListener( NewsMultiFragment fragment )
    {
        super();
        this.fragment = fragment;
    }
}

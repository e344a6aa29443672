/*
 * Reacts to each tab-list resource emitted for the news fragment. It always hides the loading view
 * first. On success with a non-empty list, it attaches the pager adapter once, swaps in the new
 * items and gives every tab a custom scaled text label. On an empty success or a failure, it shows
 * the empty or error layout only when the adapter holds no items yet, so a list loaded earlier
 * stays on screen. A failure also shows a short toast whatever the adapter holds.
 */
package app.news.multi;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import app.binding.NewsMultiBinding;

import app.callback.Constants;

import app.clean.model.Resource;

import app.decode.text.TextDecoder;

import app.text.scale.ScaledTextView;

import app.ui.model.StringPair;

import java.util.Collection;
import java.util.List;

import net.kandroidrz.pfpctseasy.hb.R;

import kotlin.jvm.internal.Intrinsics;

import app.decode.bytes.ByteStringDecoder;

public final class TabsDataObserver implements Observer
{
    public final NewsMultiFragment fragment;

    @Override
    public final void onChanged( Object value )
    {
        NewsMultiFragment newsFragment = this.fragment;
        // The cast is unchecked, so an emitted value of any other type throws ClassCastException
        // here.
        Resource resource = (Resource) value;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(newsFragment, ByteStringDecoder.decode(new byte[] {}, 120));
        // A null resource throws at this check, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(resource, TextDecoder.decode(new byte[] {}, 24));
        ((NewsMultiBinding) newsFragment.getBinding()).loadingView.setVisibility(8);

        if ( resource.isSuccess() )
        {
            List tabs = (List) resource.data;
            if ( tabs != null && !tabs.isEmpty() )
            {
                // The adapter is attached only on the first successful emission. Later emissions
                // reuse it and only replace its items.
                if ( ((NewsMultiBinding) newsFragment.getBinding()).viewPager.getAdapter() == null )
                {
                    ((NewsMultiBinding) newsFragment.getBinding()).viewPager.setAdapter(newsFragment.getPagerAdapter());
                }
                NewsMultiFragment.TabPagerAdapter pagerAdapter = newsFragment.getPagerAdapter();
                // The items are replaced before notifyDataSetChanged, so the adapter redraws from
                // the new list, and the tab count read next is taken after that update.
                pagerAdapter.items = tabs;
                pagerAdapter.notifyDataSetChanged();
                int tabCount = ((NewsMultiBinding) newsFragment.getBinding()).tabLayout.getTabCount();
                if ( tabCount > 0 )
                {
                    int index = 0;
                    while ( true )
                    {
                        // next is computed before the body and checked at the end. For a tab count
                        // of 3, indexes 0, 1 and 2 are labelled, then next equals 3 and the method
                        // returns.
                        int next = index + 1;
                        TabLayout.Tab tab = ((NewsMultiBinding) newsFragment.getBinding()).tabLayout.getTabAt(index);
                        if ( tab != null )
                        {
                            List<StringPair> items = newsFragment.getPagerAdapter().items;
                            StringPair item;
                            if ( items == null )
                            {
                                item = null;
                            }
                            else
                            {
                                // This assumes the tab count does not exceed the list size. If
                                // there are more tabs than items, get throws
                                // IndexOutOfBoundsException.
                                item = items.get(index);
                            }
                            if ( item != null )
                            {
                                tab.setText(item.first);
                                // Give the tab a scaled text view showing the item's title
                                Constants constants = Constants.NONE;
                                Context context = newsFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, TextDecoder.decode(new byte[] {}, 21));
                                Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[] {}, 104));
                                Intrinsics.checkNotNullParameter(item, TextDecoder.decode(new byte[] {}, 46));
                                ScaledTextView tabView = new ScaledTextView(context);
                                tabView.setText(item.first);
                                tabView.widgetManager.setBaseTextSize(1, 18.0F);
                                tabView.setTextColor(ContextCompat.getColorStateList(context, R.color.f9g));
                                tab.setCustomView(tabView);
                            }
                        }
                        if ( next >= tabCount )
                        {
                            // This return leaves onChanged entirely. The success branch does
                            // nothing after the loop.
                            return;
                        }
                        index = next;
                    }
                }
            }
            else
            {
                // An empty or null success list leaves any earlier items in place and shows the
                // empty view only when nothing was loaded before.
                Collection items = newsFragment.getPagerAdapter().items;
                if ( items == null || items.isEmpty() )
                {
                    ((NewsMultiBinding) newsFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
                }
            }
        }
        else
        {
            // On failure, the error layout appears only if no tabs were loaded earlier.
            Collection items = newsFragment.getPagerAdapter().items;
            if ( items == null || items.isEmpty() )
            {
                ((NewsMultiBinding) newsFragment.getBinding()).errorLayout.getRoot().setVisibility(0);
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(newsFragment.requireContext(), ByteStringDecoder.decode(new byte[] {}, 142), 0).show();
        }
    }

    public TabsDataObserver( NewsMultiFragment fragment )
    {
        super();
        this.fragment = fragment;
    }
}

/*
 * Sets up a paged screen. run creates the fragment's page adapter and attaches it to the binding's
 * viewPager. It then registers on the pager a TabPageChangeCallback built from the tab layout and
 * a PageSelectedListener. Finally it adds to the tab layout a TabPageSelector for the pager.
 */
package app.di2

import androidx.collection.arrayMapOf
import app.core.Dispatcher
import app.ui.binding2.PagesBinding
import io.reactivex.rxjava3.functions.Consumer
import textcodec.TextDecoder
import textcodec.alt.AltTextDecoder

class TabSetup(val fragment: PagesFragment) : Runnable {

    override fun run() {
            val pageAdapter = fragment.createAdapter()
            val viewPager = (fragment.getBinding() as PagesBinding).viewPager
            viewPager.adapter = pageAdapter
            
            val tabLayout = (fragment.getBinding() as PagesBinding).tabLayout
            val callbackPager = (fragment.getBinding() as PagesBinding).viewPager
            // The listener holds the same adapter the pager shows, so an index it receives is
            // looked up in that adapter's pages.
            val selectedListener = PageSelectedListener(pageAdapter)
            callbackPager.registerOnPageChangeCallback(TabPageChangeCallback(tabLayout, selectedListener))
            
            val tabsPager = (fragment.getBinding() as PagesBinding).viewPager
            val tabSelectedListener = TabPageSelector(tabsPager)
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    class PageSelectedListener(val adapter: PageAdapter?) : Consumer<Int?> {

        override fun accept(pageIndex: Int?) {
            // Ignores a null index or a missing adapter; otherwise it broadcasts the selected
            // page's content and name as a two-entry map through Dispatcher.
            if (pageIndex != null) {
                val index = pageIndex.toInt()
                val h = adapter
                if (h != null) {
                    val page = h.pages[index]
                    
                    Dispatcher.broadcast(
                        AltTextDecoder.decode(byteArrayOf(), 162),
                        arrayMapOf(
                            Pair(TextDecoder.decode(byteArrayOf(), 18), page.content),
                            Pair(TextDecoder.decode(byteArrayOf(), 88), page.name)
                        )
                    )
                }
            }
        }
    }
}

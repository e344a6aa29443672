/*
 * Maps each FeedItem to a binder class by its caption and serves as a (position, item) function in
 * which position is not used.
 */
package app.ui.gallery.adapter

import app.di2.FeedItem
import com.drakeet.multitype.ItemViewBinder
import kotlin.reflect.KClass

class ResultTypeResolver(val router: ItemRouter) : (Int, FeedItem) -> KClass<out ItemViewBinder<FeedItem, *>> {

        override fun invoke(position: Int, item: FeedItem): KClass<out ItemViewBinder<FeedItem, *>> {
            // Branches are tried in order and the first equal caption wins. The fourth branch and
            // any caption that matches nothing both go to router, which decides by action count
            // and a config flag.
            return when (item.caption) {
                r.a.a.a.b.j.a.V(byteArrayOf(), 221) -> ResultAdapter::class
                e.h.b.a.a.a.a(byteArrayOf(), 54) -> ArticleAdapter::class
                r.a.a.a.b.j.a.V(byteArrayOf(), 244) -> SingleImageAdapter::class
                r.a.a.a.b.j.a.V(byteArrayOf(), 90) -> router.resolveTargetClass(item)
                else -> router.resolveTargetClass(item)
            }
        }
    }

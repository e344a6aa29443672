package app.ui.container.tab

import app.codec.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

// The news tab's page (NewsTab's route): the tab container under the tag that hands it the news fragment.
@Route(path = "/redpacket/news/loader")
class NewsLoaderFragment : TabContainerFragment() {
    override fun getTabName(): String = ByteStringDecoder.decode(byteArrayOf(), 199)
}

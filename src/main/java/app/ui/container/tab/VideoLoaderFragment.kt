package app.ui.container.tab

import app.home.tabs.VideoTab
import com.alibaba.android.arouter.facade.annotation.Route

// The video tab's page (VideoTab's route): the tab container loading the content of the video tab's config.
@Route(path = "/redpacket/video/loader")
class VideoLoaderFragment : TabContainerFragment() {
    override fun getTabName(): String = VideoTab.TAB_TAG
}

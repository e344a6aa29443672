/*
 * Supplies the overlay screen to a FragmentController host. Availability is answered
 * asynchronously by the news cache manager. Each createFragment call builds a new OverlayFragment
 * that carries the tab and category as arguments.
 */
package app.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fragment.FragmentController
import app.clean.model.Consumer2
import news.manager.NewsCacheManager
import app.home.OverlayFragment
import com.baidu.mobads.sdk.api.AppActivity
import lib.strings.codec.text.util.decoder.TextDecoder

class ScreenFragmentFactory : FragmentController {

    /**
     * Runs for every constructed instance, so AppActivity.canLpShowWhenLocked(true) is always
     * called before any fragment is created.
     */
    init {
        AppActivity.canLpShowWhenLocked(true)
    }

    override fun checkAvailability(callback: Consumer2<Boolean>) {
        NewsCacheManager.instance.load(callback)
    }

    override fun createFragment(currentTab: Int, currentCategory: String): Fragment {
        val bundle = Bundle()
        bundle.putInt(TextDecoder.decode(byteArrayOf(), 76), currentTab)
        bundle.putString(TextDecoder.decode(byteArrayOf(), 170), currentCategory)
        val fragment: Fragment = OverlayFragment()
        fragment.arguments = bundle
        return fragment
    }
}

// Stand-in for the ByteDance content SDK's pages (an SDK, not rebuilt): each page is a plain placeholder fragment that
// names the page and tells the page's listener that it was entered and refreshed.
package ext.dp.sdk.impl.core.entry

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory

object WidgetFactoryHolder {

    class PlaceholderPage : Fragment() {
        var params: DPWidgetNewsParams? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                text = arguments?.getString("page").orEmpty()
                gravity = Gravity.CENTER
                setBackgroundColor(0xFFDDDDDD.toInt())
            }

        override fun onResume() {
            super.onResume()
            params?.newsListener?.onDPNewsDetailEnter(mutableMapOf<String, Any>("page" to arguments?.getString("page").orEmpty()))
            params?.newsListener?.onDPRefreshFinish()
        }
    }

    private fun page(name: String, params: DPWidgetNewsParams) = object : IDPWidget {
        private val fragment by lazy {
            PlaceholderPage().apply {
                arguments = Bundle().apply { putString("page", name) }
                this.params = params
            }
        }

        override fun getFragment(): Fragment = fragment
    }

    @JvmField
    val factory: IDPWidgetFactory = object : IDPWidgetFactory {
        override fun createNewsOneTab(params: DPWidgetNewsParams) = page("news one tab", params)
        override fun createNewsTabs(params: DPWidgetNewsParams) = page("news tabs", params)
        override fun createNewsDetail(params: DPWidgetNewsParams) = page("news detail", params)
    }
}

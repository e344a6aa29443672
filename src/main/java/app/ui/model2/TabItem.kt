package app.ui.model2

import androidx.fragment.app.Fragment
import app.core.Dispatcher
import ext.flow.Stream
import lib.params.MessageFormatter
import lib.text.ByteStringDecoder
import runtime.text.TextDecoder

abstract class TabItem{
    @JvmField
    var fragment: Fragment? = null
    @JvmField
    var title: String = ""
    open fun track() {
        val tabName  = getTitle()
        val params = MessageFormatter.paramsOf(byteArrayOf(), 255, tabName)
        params[TextDecoder.decode(byteArrayOf(), 234)] = tabName
        Dispatcher.instance.trackEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 12), params)
        params.clear()
    }

   abstract fun getFragmentFlow(): Stream<Fragment>

   abstract fun getFragment(): Fragment

   abstract fun getTitle(): String

   abstract fun getResId(): Int

   abstract fun getBadgeCount(): Int
}

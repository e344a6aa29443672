package app.di2

import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.ui.binding2.PagesBinding
import app.logs.Logs
import com.tz.gg.kits.textscale.TextScaleTextView
import net.kandroidrz.pfpctseasy.hb.R
import tasks.FragmentTasks
import io.reactivex.rxjava3.functions.Consumer as e_2

class TabsConsumer<T>(private val owner: PagesFragment) : e_2<T> {
    override fun accept(tabs: T) {
        val list = tabs as List<PageEntry>
        val fragment = owner
        val logger = Logs.instance.logger()
        val builder = StringBuilder()
        // Inline string decoding: each byte is XORed with the one before it.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (77 xor bytes[0].toInt()).toByte()
        logger.info(builder.append(String(bytes, Charsets.UTF_8)).append(' ').append(list.size).toString())
        val tabLayout = (fragment.binding() as PagesBinding).tabLayout
        tabLayout.k()
        val pageList = ArrayList<PageEntry>()
        for (item in list) {
            if (item.isEnabled()) {
                pageList.add(item)
            }
        }
        pageList.forEach { entry ->
            val newTab = tabLayout.i()
            val context = fragment.requireContext()
            val content = entry.title()
            val tabView = TextScaleTextView(context)
            val scaler = tabView.textScaler
            scaler.baseTextSize = 18.0f
            scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_DIP
            scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaler.scale * 18.0f)
            tabView.text = content
            tabView.setTextColor(ContextCompat.getColorStateList(context, R.color.wdr))
            newTab.e = tabView
            newTab.c()
            tabLayout.b(newTab, tabLayout.a_4.isEmpty())
        }
        fragment.pendingPages = pageList
        fragment.pendingPageLiveData.getAndSet(pageList)
        val setup = TabSetup(fragment)
        FragmentTasks.of(fragment).post(setup)
        owner.onLoadEnd(false, null)
    }
}

package app.chat.home

import android.annotation.SuppressLint
import app.ad.state.AdResult
import app.clean.model.Consumer2
import app.codec.ByteStringDecoder
import com.mc.cpyr.chat.ui.PopularityFragment

class PopularityEventObserver<T>(private val fragment: PopularityFragment): Consumer2 {
    @SuppressLint("SetTextI18n")
    override fun accept(result: Any?) {
        (result as AdResult).let {
            when (it.status.ordinal) {
                6 -> {
                    fragment.binding.e.setBackgroundColor(0)
                    fragment.binding.e.text = ByteStringDecoder.decode(byteArrayOf(), 28)
                    fragment.binding.d.h()
                    fragment.binding.d.addAnimatorListener(PopularityAnimationListener(fragment))
                }
                else -> {}
            }
        }

    }


}

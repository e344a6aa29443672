/*
 * Reacts to ad results for the popularity fragment. On one status it restyles the reward button,
 * plays the animation view and attaches a PopularityAnimationListener, whose end callback saves a
 * new status snapshot.
 */
package app.chat.home

import android.annotation.SuppressLint
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.chat.home.popularity.databinding.PopularityBinding
import app.clean.model.Consumer2
import app.codec.ByteStringDecoder
import com.mc.cpyr.chat.ui.PopularityFragment

class PopularityEventObserver(private val fragment: PopularityFragment): Consumer2<AdResult<AdRequest>> {
    @SuppressLint("SetTextI18n")
    override fun accept(result: AdResult<AdRequest>) {
        result.let {
            // Matching on ordinal ties this to the enum's declaration order. Each matching result
            // also adds one more listener.
            when (it.status.ordinal) {
                6 -> {
                    (fragment.getBinding() as PopularityBinding).rewardButton.setBackgroundColor(0)
                    (fragment.getBinding() as PopularityBinding).rewardButton.text = ByteStringDecoder.decode(byteArrayOf(), 28)
                    (fragment.getBinding() as PopularityBinding).animView.playAnimation()
                    (fragment.getBinding() as PopularityBinding).animView.addAnimatorListener(PopularityAnimationListener(fragment))
                }
                else -> {}
            }
        }

    }


}

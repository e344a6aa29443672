/*
 * Reacts to observed ad scene numbers by starting a FlyAnimator run of five particles inside the
 * fragment's adContainer, ending at the toolbar's wallet view.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.animation.FlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class AdShowObserver<T>(private val fragment: PhraseFragment):Observer<T> {
    override fun onChanged(t: T) {
        // The value must be an Int or null; null and scenes other than 1 and 2 do nothing.
        val adScene = t as Int?
        val binding = fragment.binding
        when(adScene) {
            1 -> {
                // Scene 1 starts from the item view the fragment reports as current; scene 2
                // starts from cornerView.
                val view = fragment.findCurrentItemView()
                FlyAnimator.startFlyAnimations(
                    container = binding.adContainer,
                    fromView = view,
                    toView = binding.toolbar.getWalletView(),
                    totalCount = 5,
                    callback = null
                )
            }
            2 -> {
                FlyAnimator.startFlyAnimations(
                    container = binding.adContainer,
                    fromView = binding.cornerView,
                    toView = binding.toolbar.getWalletView(),
                    totalCount = 5, // 自定义粒子数量
                    callback = null
                )
            }
        }
    }
}

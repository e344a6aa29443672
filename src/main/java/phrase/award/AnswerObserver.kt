/*
 * Listens for a RewardStatus and, on each change, opens a RewardPopupFragment with the parsed
 * amount and a timestamp. When the popup's result task finishes, it reports the count given at
 * construction to the controller's listener.
 */
package phrase.award

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.async.CoroutineLauncher
import app.bonus.rewards.RewardStatus
import app.dialog2.RewardPopupFragment
import app.text.cipher.TextDecoder
import com.mc.cpyr.running.common.bank.GoldType

  class AnswerObserver(
    private val controller: AwardController,
    private val goldType: GoldType,
    private val fragmentManager: FragmentManager,
    private val count: Int
  )  : Observer<RewardStatus?>  {
    override fun onChanged(value: RewardStatus?) {
      // A null status or a non-numeric amountDayHint both give 0. A missing timestamp falls back
      // to the current time in milliseconds.
      val amount = value?.amountDayHint?.toIntOrNull() ?: 0
      val timestamp = value?.timestamp ?: System.currentTimeMillis().toString()
      RewardPopupFragment.newInstance(
        amount,
        timestamp,
        goldType.value,
        0
      ).run {
        CoroutineLauncher.launch(
          task = showForResult(this@AnswerObserver.fragmentManager, TextDecoder.decode(byteArrayOf(), 151)),
          onFinish = { _ ->
            val finalCount = count

            controller.listener?.onAwarded(finalCount.toFloat())
          },
        )
      }
    }
  }

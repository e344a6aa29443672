/*
 * Observer that casts each emitted value to WithdrawResponse, throwing on null or other types, and
 * posts a ResultDialogRunnable for it through CommonUtils2 bound to the fragment.
 */
package app.withdraw.listener

import androidx.lifecycle.Observer
import app.bonus.rewards.WithdrawResponse
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import helpers.CommonUtils2

class WithDrawCoinObserver(fragment: WithDrawCoinFragment) : Observer<Any?> {

	val fragment = fragment

	override fun onChanged(t: Any?) {
		val response = t as WithdrawResponse
		CommonUtils2.with(fragment)
			.post(ResultDialogRunnable(this, response))
	}
}

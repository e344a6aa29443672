/*
 * Observer that handles a VideoResponse at once rather than posting it: code 200 shows a success
 * ResultDialog, 500 a failure one, in the fragment's child fragment manager, and any other code
 * shows the response message as a toast.
 */
package app.withdraw.listener

import androidx.lifecycle.Observer
import app.bonus.rewards.VideoResponse
import app.dialog2.ResultDialog
import app.ui3.ToastHelper
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import strings.bytes.ByteStringDecoder
import strings.text.TextDecoder

class WithDrawResultObserver(fragment: WithDrawCoinFragment) : Observer<Any?> {

	val fragment = fragment

	override fun onChanged(t: Any?) {
		val response = t as VideoResponse
		when (response.code) {
			200 -> {
				ResultDialog.newInstance(true).show(fragment.childFragmentManager,
					TextDecoder.decode(byteArrayOf(), 58)

				)

			}
			500 -> {
				ResultDialog.newInstance(false).show(fragment.childFragmentManager,
					ByteStringDecoder.decode(byteArrayOf(), 142)

				)

			}
			// 如果未成功 弹出Toast
			else -> {
				ToastHelper.showToast(response.message)
			}
		}
	}
}

/*
 * Turns an ARouter lookup into a one-shot Observable: subscribing creates a RouteEmitter, gives it
 * to the observer as its Disposable, then runs the lookup at once on the subscribing thread. It
 * emits the routed Fragment and completes, or errors when the route yields no Fragment.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Fragment加载器, 通过路由加载
 */
class RouteObservable(val path: String) : Observable<Fragment>() {

	override fun subscribeActual(observer: Observer<in Fragment>) {
		RouteEmitter(observer).apply {
			observer.onSubscribe(this)
			run()
		}
	}

	inner class RouteEmitter(
		val observer: Observer<in Fragment>
	) : MainThreadDisposable(), Runnable {

		// 通过路由获取Fragment, 不是Fragment时回调错误
		override fun run() {
			val fragment = ARouter.getInstance().build(path).navigation() as? Fragment
			if (fragment == null) {
				if (!isDisposed) {
					observer.onError(NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 166) + path + ")"))
				}
				return
			}

			if (!isDisposed) {
				observer.onNext(fragment)
				observer.onComplete()
			}
		}

		/**
		 * Disposal only stops the callbacks in run; there is nothing to release.
		 */
		override fun onDispose() {
		}
	}
}

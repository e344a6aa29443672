/*
 * Builds information-feed Fragments as RxJava Observables in two ways. FragmentLoader hands the ad
 * config and its cache flags to the global factory in FragmentFactoryHolder, so that factory must
 * be set before loadFragment is called. FragmentRequest instead resolves a ToutiaoNews service
 * through ARouter, starts it with the config's keys, loads its fragments bound to the owner's
 * lifecycle, and can wrap each one.
 */
package app.fragment.route

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.codec.strings.OnlineConfig
import app.config.model.AdConfig
import app.config.model.AdConfigPrinter
import app.config.model.TabConfig
import app.core.AppContextHolder
import base.app.core.AppComponentHolder
import base.util.log.Logger
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable

/**
 * 信息加载器
 */
class FragmentLoader(
	val dataSource: TabConfig.TabItem?,
	/**
	 * 生命周期所有者
	 */
	val lifecycleOwner: LifecycleOwner,
	/**
	 * 是否预加载
	 */
	val preload: Boolean,
	val type: Boolean,
	val enableCache: Boolean = false,
	val autoRetry: Boolean = false
) {

	/**
	 * 获取当前请求广告的参数信息
	 */
	fun getCurrentRequest(): AdConfig? {
		// Returns null when OnlineConfig has no current config.
		return OnlineConfig.getCurrentConfig()?.msgConfig
	}

	/**
	 * 加载信息流
	 * 工厂缺失或出错时返回错误
	 */
	fun loadFragment(config: AdConfig?, fromCache: Boolean): Observable<Fragment> {
		// A null config throws at the !! and any exception from the factory is caught, so every
		// failure, including an unset factory, ends as a null provider.
		val fragmentProvider: Fragment? = try {
			val param = FragmentFactoryHolder.FragmentParams(config!!, fromCache, enableCache).apply {
				forceReload = autoRetry
			}
			// A true type selects index 0 and false selects 1.
			FragmentFactoryHolder.fragmentFactory?.apply(if (type) 0 else 1, param)
		} catch (e: Exception) {
			null
		}
		if (fragmentProvider != null) {
			return Observable.just(fragmentProvider)
		} else {
			// The failure is emitted to subscribers rather than thrown here, and the message ends
			// with the type flag.
			return Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 213) + type))
		}
	}

	/**
	 * 实时获取资讯信息
	 */
	class FragmentRequest(
		// 生命周期所有者
		val owner: LifecycleOwner,
		val config: AdConfigPrinter,
		/**
		 * 是否获得 WrapFragment
		 */
		val withNews: Boolean
	) {

		fun load(): Observable<Fragment> {
			Logger.withTag(ByteStringDecoder.decode(byteArrayOf(), 10)).log(ByteStringDecoder.decode(byteArrayOf(), 16) + config)

			// Any route result that is not a ToutiaoNews becomes null and turns into an error
			// Observable.
			val news = ARouter.getInstance()
				.build(TextDecoder.decode(byteArrayOf(), 100))
				.navigation() as? ToutiaoNews

			if (news == null) {
				return Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 34)))
			}

			val application: Application = AppComponentHolder.baseAppComponent.applicationProvider.get()
			// 启动SDK, 执行初始化
			val AdConfig = config.adConfig
			// The SDK must be opened before loadNews; absent config values are passed as empty
			// strings.
			news.openNews(application,
			  AdConfig.code ?: "", AdConfig.appKey ?: "", AdConfig.appId ?: "", AppContextHolder.hasMarkerFile())

			// 获取资讯Fragment
			val loader = news.loadNews(
			  AdConfig.listMsg ?: "",
			  AdConfig.extraSdkKey ?: "",
			  AdConfig.extraCode ?: "",
			  AdConfig.videoBack ?: "",
			  AdConfig.videoBase ?: "",
			  AdConfig.relatedMsg ?: ""
			)
			// 关联生命周期
			loader.bind(owner)
			// With withNews each emitted fragment goes through wrapFragment; otherwise the
			// loader's stream is returned as is.
			return if (withNews) {
				loader.fragments.map {
					news.wrapFragment(it)
				}
			} else {
				loader.fragments
			}
		}
	}
}

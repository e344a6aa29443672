/*
 * Holds one global, nullable factory that turns a type index and FragmentParams into a Fragment;
 * FragmentLoader reads it on every load.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import app.config.model.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

object FragmentFactoryHolder {

	class FragmentParams(
		/**
		 * 广告配置信息
		 */
		val info: AdConfig,
		val fromCache: Boolean,
		val enableCache: Boolean
	) {

		/**
		 * Set from FragmentLoader's autoRetry flag just after construction.
		 */
		var forceReload = false
	}

	var fragmentFactory: BiFunction<Int, FragmentParams, Fragment>? = null
}

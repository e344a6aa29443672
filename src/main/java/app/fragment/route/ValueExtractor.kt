package app.fragment.route

import app.model.fragment.FragmentProvider
import io.reactivex.rxjava3.functions.Function

/**
 * 取出FragmentProvider中的fragment
 */
val ValueExtractor = Function<Any?, Any?> {
	(it as FragmentProvider).getFragment()
}

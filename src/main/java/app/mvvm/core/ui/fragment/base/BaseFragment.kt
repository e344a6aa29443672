/*
 * Base fragment that inflates its view through a binding supplied by a subclass and ties that
 * binding to the view lifecycle. It calls onFirstResume once per instance and lets Rx Singles be
 * cut off when the view is destroyed.
 */
package app.mvvm.core.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    private val viewDestroyed = PublishSubject.create<Unit>()

    /**
     * The flag is neither reset in onDestroyView nor saved to state, so a view rebuilt from the
     * back stack does not repeat onFirstResume.
     */
    private var resumedOnce = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onFirstResume()

    /**
     * When viewDestroyed emits, takeUntil disposes the upstream and signals a
     * CancellationException. PublishSubject does not replay, so a Single wrapped after the view
     * was destroyed is only cut off at the next onDestroyView.
     */
    fun <T : Any> lifecycleProvider(): SingleTransformer<T, T> =
        SingleTransformer { it.takeUntil(viewDestroyed.firstOrError()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!resumedOnce) {
            resumedOnce = true
            onFirstResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed.onNext(Unit)
    }
}

/*
 * Adds data binding and view-scoped Rx streams to the fragment base. onCreateView builds the
 * binding and sets its lifecycle owner, onViewCreated then calls onViewsReady, and onDestroyView
 * emits on viewDestroyed. Streams composed with bindToLifecycle complete at that emission, so they
 * end with the view they were made for. binding() throws until onCreateView has run.
 */
package kits.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseBindingFragment : BaseFragment() {

    var viewBinding: ViewDataBinding? = null

    /**
     * A PublishSubject reaches only current subscribers, so a stream composed after one destroy
     * waits for the next one.
     */
    private val viewDestroyed = PublishSubject.create<Unit>()

    fun binding(): ViewDataBinding = viewBinding!!

    fun getBinding(): ViewDataBinding = binding()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onViewsReady()

    fun <T : Any> bindToLifecycle(): ObservableTransformer<T, T> =
        ObservableTransformer { it.takeUntil(viewDestroyed) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewsReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed.onNext(Unit)
    }
}

/*
 * Fragment base that inflates a data binding through the subclass's createBinding. It assigns the
 * binding's lifecycle owner one frame later via FrameLifecycleBinder and flushes pending bindings
 * on resume. When the view is destroyed, it unbinds and clears the owner.
 */
package app.base3

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<T : ViewDataBinding> : ViewModelFragment() {
    lateinit var binding : T

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    override fun onViewDestroyed() {}

    override fun getContainerId() = 0

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = createBinding(inflater, parent)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The owner is set on the next Choreographer frame, not here, so LiveData-backed
        // expressions only start observing from that frame.
        Choreographer.getInstance().postFrameCallback(FrameLifecycleBinder(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        // Clearing the owner stops the binding observing LiveData through this fragment once its
        // view is gone.
        binding.lifecycleOwner = null
        onViewDestroyed()
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, so on the first resume onFirstResume has already been called
        // when bindings flush.
        binding.executePendingBindings()
    }
}

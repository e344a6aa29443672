package feature.guide.step2

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.viewmodel.AuthViewModel
import app.clean.model.BiAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The tip step of a phone-care pop-up: shows the scene's tip texts, then reports that the step is over.
class SecondStepFragment : Fragment() {

    private var callback: BiAction<Fragment, Boolean>? = null

    private val viewModel: AuthViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val scene = viewModel.repository.presenter
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = TextUtils.concat(scene.startTime, "\n", scene.endTime)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(viewModel.params.minCount * 1000L)
            callback?.run(this@SecondStepFragment, true)
            callback = null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: BiAction<Fragment, Boolean>): SecondStepFragment =
            SecondStepFragment().also { it.callback = callback }
    }
}

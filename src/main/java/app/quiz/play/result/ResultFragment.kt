package app.quiz.play.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.viewmodel.AuthViewModel
import app.clean.model.BiAction
import app.search.highlight.SearchTabSpec
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// the APK scan's page: the APK files that the card found, then the step is over
class ResultFragment : Fragment() {

    var onDismissCallback: BiAction<Fragment, Boolean>? = null

    private val viewModel: AuthViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val found = (viewModel.repository as? SearchTabSpec)?.loadedResults().orEmpty()
        return TextView(inflater.context).apply {
            text = found.joinToString("\n") { it.versionName + "  " + it.installSource }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(viewModel.params.minCount * 1000L)
            onDismissCallback?.run(this@ResultFragment, true)
            onDismissCallback = null
        }
    }
}

package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.viewmodel.AuthViewModel
import app.auth.viewmodel.PlaybackLoop
import app.base.mvvm.ui.fragment.binding.BaseFragment
import app.battery.scene.ConditionRule
import app.clean.model.BiAction
import app.ui.binding2.ListBinding
import app.ui.feed.adapter.StatusAdapter
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch
import runtime.strings.main.codec.util.text.TextDecoder

class ListFragment : BaseFragment() {
    companion object
    {
        init {
            TextDecoder.decode(byteArrayOf(), 88)
        }
    }


    var dismissCallback: BiAction<Fragment, Boolean>? = null
    val viewModel:AuthViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }

    val adapter by lazy(AdapterFactory)

    override fun onLayoutReady() {
    }


    override fun setupViews() {
        // XOR-chained log tag, decoded in place
        val tagBytes = byteArrayOf()
        for (index in tagBytes.size - 1 downTo 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
        }
        if (tagBytes.isNotEmpty()) tagBytes[0] = (50 xor tagBytes[0].toInt()).toByte()
        app.core.Dispatcher.broadcast(String(tagBytes, Charsets.UTF_8), viewModel.getHeaders())
        val headerBytes = byteArrayOf()
        for (index in headerBytes.size - 1 downTo 1) {
            headerBytes[index] = (headerBytes[index].toInt() xor headerBytes[index - 1].toInt()).toByte()
        }
        if (headerBytes.isNotEmpty()) headerBytes[0] = (headerBytes[0].toInt() xor 70).toByte()
        (binding as ListBinding).headerText.text = String(headerBytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 157)

        viewModel.viewModelScope.launch(block = PlaybackLoop(viewModel, DismissHandler(this)))

        (binding as ListBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.visibilityLiveData.observe(viewLifecycleOwner, ResourceTextObserver(this))
        viewModel.results.observe(viewLifecycleOwner, ItemsObserver(this))
        viewModel.resultCode.observe(viewLifecycleOwner, ItemChangeObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private object AdapterFactory : () -> MultiTypeAdapter {
        override fun invoke(): MultiTypeAdapter = MultiTypeAdapter().apply {
            register(Any::class, StatusAdapter())
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
    {
        return ListBinding.inflate(inflater, container, false)
    }
}

package app.ui.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.viewmodel.AuthViewModel
import app.base.mvvm.ui.fragment.binding.BaseFragment
import app.clean.model.BiAction
import app.strings.alt.codec.core.decode.AltTextDecoder
import app.ui.binding2.SplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment() {
    companion object
    {
        init {
            // XOR-chained string, decoded and discarded
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (198 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
    var dismissCallback: BiAction<Fragment, Boolean>? = null
    val viewModel:AuthViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }

    override fun onLayoutReady() {
    }

    override fun setupViews() {
        // XOR-chained log tag, decoded in place
        val tagBytes = byteArrayOf()
        for (index in tagBytes.size - 1 downTo 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
        }
        if (tagBytes.isNotEmpty()) tagBytes[0] = (tagBytes[0].toInt() xor 29).toByte()
        app.core.Dispatcher.broadcast(String(tagBytes, Charsets.UTF_8), viewModel.params.buildParams())
        fragmentScope().launch {
            delay(viewModel.params.minCount * 1000L)
            dismissCallback?.run(this@SplashFragment, true)
            dismissCallback = null
        }
        //setup image
        (binding as SplashBinding).animationView.apply {
            setImageAssetsFolder(AltTextDecoder.decode(byteArrayOf(), 228))
            setAnimation(AltTextDecoder.decode(byteArrayOf(), 209))
            playAnimation()
        }
        //get data setup
        val info = viewModel.repository.presenter
        //setup text fields
        (binding as SplashBinding).detailView.text = info.detail
        (binding as SplashBinding).summaryView.text = info.summary
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // XOR-chained log tag, decoded in place
        val tagBytes = byteArrayOf()
        for (index in tagBytes.size - 1 downTo 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
        }
        if (tagBytes.isNotEmpty()) tagBytes[0] = (165 xor tagBytes[0].toInt()).toByte()
        app.core.Dispatcher.broadcast(String(tagBytes, Charsets.UTF_8), viewModel.params.buildParams())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
    {
        return SplashBinding.inflate(inflater, container, false)
    }

}

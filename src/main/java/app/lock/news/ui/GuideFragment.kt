package app.lock.news.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.Dispatcher
import app.fragment.FragmentControllerImpl
import app.router2.RouterProvider
import app.ui.binding2.GuideBinding
import base.app.core.AppComponentHolder
import framework.base.BaseFragment
import net.kandroidrz.pfpctseasy.hb.R
import util.text.ByteStringDecoder

// Decodes bytes where each byte is XOR-chained to the previous one and the first byte is XORed with the key.
private fun decodeXor(bytes: ByteArray, key: Int): String {
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}

class GuideFragment : BaseFragment<GuideBinding>() {

    companion object {
        @JvmField
        val TAG: String = decodeXor(byteArrayOf(), 5)

        init {
            ByteStringDecoder.decode(byteArrayOf(), 76)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): GuideBinding {
        return GuideBinding.inflate(inflater, container, false)
    }

    override fun onReady() {
    }

    override fun logScreen() {
        Dispatcher.instance.trackEvent(decodeXor(byteArrayOf(), 83))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        FragmentControllerImpl.getInstance().createFragment(0, ByteStringDecoder.decode(byteArrayOf(), 26))
            ?.let {
                childFragmentManager.beginTransaction()
                    .add(R.id.yn, it, ByteStringDecoder.decode(byteArrayOf(), 209))
                    .commitAllowingStateLoss()
            }

        binding().closeButton.setOnClickListener {
            Dispatcher.instance.trackEvent(decodeXor(byteArrayOf(), 184))
            requireActivity().finish()
        }
        binding().popup.visibility =
            if (arguments?.getBoolean(ByteStringDecoder.decode(byteArrayOf(), 168), false) ?: false) View.VISIBLE else View.GONE
        binding().playButton.setOnClickListener {
            AppComponentHolder.baseAppComponent.app().let {
                if (it is RouterProvider) {
                    Dispatcher.instance.trackEvent(decodeXor(byteArrayOf(), 78))
                    val intent = Intent().apply {
                        data = Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 162))
                    }
                    it.router.dispatchIntent(requireContext(), intent)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

package app.ad.flow.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.text.codec.runtime.decode.ByteStringDecoder

class FlowViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FlowViewModel::class.java)) {
            return FlowViewModel() as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 243))
    }
}

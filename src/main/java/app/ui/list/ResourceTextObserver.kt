package app.ui.list

import androidx.lifecycle.Observer
import app.clean.model.Resource
import app.ui.binding2.ListBinding
import runtime.strings.main.codec.util.text.TextDecoder

class ResourceTextObserver(private val activity: ListFragment) : Observer<Any>{
    override fun onChanged(t: Any?) {
        (t as Resource<*>).apply {
            if(data as Boolean? == true)
            {
                // XOR-chained text parts, decoded in place
                val headBytes = byteArrayOf()
                for (index in headBytes.size - 1 downTo 1) {
                    headBytes[index] = (headBytes[index].toInt() xor headBytes[index - 1].toInt()).toByte()
                }
                if (headBytes.isNotEmpty()) headBytes[0] = (70 xor headBytes[0].toInt()).toByte()
                val tailBytes = byteArrayOf()
                for (index in tailBytes.size - 1 downTo 1) {
                    tailBytes[index] = (tailBytes[index].toInt() xor tailBytes[index - 1].toInt()).toByte()
                }
                if (tailBytes.isNotEmpty()) tailBytes[0] = (97 xor tailBytes[0].toInt()).toByte()
                (activity.binding as ListBinding).headerText.text = String(headBytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 80) + String(tailBytes, Charsets.UTF_8)
            }
        }
    }
}

package app.console

import app.codec.strings.OnlineConfig
import common.utils.CommonUtils2
import strings.bytes.ByteStringDecoder

class ConsoleStartCoroutine(val viewModel: ConsoleViewModel) {
    suspend fun invokeSuspend(result: Any?) {
        OnlineConfig.update(true)
        CommonUtils2.showMessage(viewModel.context(), ByteStringDecoder.decode(byteArrayOf(), 119))
    }
}

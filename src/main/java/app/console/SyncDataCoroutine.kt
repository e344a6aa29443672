package app.console

import app.core.AppContextHolder

class SyncDataCoroutine(val viewModel: ConsoleViewModel) {
    suspend fun invokeSuspend(result: Any?) {
        viewModel.enabledState.value = AppContextHolder.hasMarkerFile()
    }
}

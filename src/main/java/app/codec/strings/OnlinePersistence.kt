package app.codec.strings

import app.core.data.HttpClient2

// what the last config answer was and when it came, kept in the key-value store
class OnlinePersistence {

    private fun read(key: String): String? =
        HttpClient2.client().request(key).map { it.payload }.onErrorComplete().blockingGet()

    fun getRespAt(): String = read(respAtKey) ?: "0"

    fun getRespStatus(): String = read(STATUS_KEY) ?: ""

    fun setRespStatus(status: String) {
        HttpClient2.client().save(STATUS_KEY, status).blockingGet()
    }

    companion object {
        const val respAtKey = "online_config_resp_at"
        const val updateTimeKey = "online_config_update_at"
        private const val STATUS_KEY = "online_config_resp_status"

        @JvmStatic
        val instance by lazy { OnlinePersistence() }
    }
}

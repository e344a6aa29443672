package app.ads.sync

import app.codec.strings.OnlineConfig
import app.crypto.text.TextDecoder
import app.storage.KeyValueStore

// fetches the online config (with the scenes' pop-up config) once the user has agreed to the terms
object ConsentGatedFetch {

    // the consent dialogs store the time of the agreement under this key (KeyValueStore.writeLongC)
    fun consented(): Boolean = KeyValueStore.getInstance().mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 105), 0L) != 0L

    fun fetch() {
        if (consented()) OnlineConfig.update(false)
    }
}

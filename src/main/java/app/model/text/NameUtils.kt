package app.model.text

import app.clean.entity.CleanItem
import strings.TextDecoder

object NameUtils {

    // Decoded once on initialisation; the result is not used.
    init {
        TextDecoder.decode(byteArrayOf(), 132)
    }

    fun pickName(info: CleanItem): String? {
        return if (info.rootPath.isNullOrEmpty()) info.filePath else info.rootPath
    }
}

/*
 * Loads cached articles from disk. read asks the repository for the file behind the key, confirms
 * the file is present, reads it whole as text and parses it as a JSON list of Article with Gson.
 * Every failure path ends in null rather than an exception, whether it is an empty path, a missing
 * file, a read error or malformed JSON.
 */
package app.news.cache

import android.net.Uri
import android.os.Build
import app.ui.model.Article
import app.log.Logger
import com.google.gson.Gson
import com.vellafen.api.ApiInitializer
import com.strings.codec.bytes.decoder.ByteStringDecoder
import com.google.gson.reflect.TypeToken
import lib.strings.codec.text.util.decoder.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset

class NewsCacheReader(private val cache: NewsRepository, private val key: String) {

    fun read(): List<Article>? {
        val cacheFile = cache.getCacheFile(key)
        val path = cacheFile.path
        Logger.info(TextDecoder.decode(byteArrayOf(), 250), ByteStringDecoder.decode(byteArrayOf(), 8) + path)
        var content: String? = null
        if (path.isEmpty()) {
            Logger.error(TextDecoder.decode(byteArrayOf(), 43), ByteStringDecoder.decode(byteArrayOf(), 203))
        } else {
            val file = File(path)
            val context = ApiInitializer.CONTEXT
            // A missing path gets two more chances: first its absolute form as a plain file, then
            // the content-resolver check below.
            var exists = file.exists()
            if (!exists) {
                val absolutePath = file.absolutePath
                val absoluteFile = if (absolutePath.isNotEmpty()) File(absolutePath) else null
                if (absoluteFile != null) {
                    if (absoluteFile.exists()) {
                        exists = true
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From Android Q on, the path may only be reachable through the content resolver
                        val descriptor = try {
                            context.contentResolver.openAssetFileDescriptor(
                                Uri.parse(absolutePath),
                                TextDecoder.decode(byteArrayOf(), 144)
                            )
                        } catch (e: FileNotFoundException) {
                            null
                        }
                        if (descriptor != null) {
                            try {
                                descriptor.close()
                            } catch (e: IOException) {
                                // the file was opened, so it counts as present
                            }
                            // Opening the descriptor is enough to prove the file is present, so it
                            // is closed right away.
                            exists = true
                        }
                    }
                }
            }
            if (exists) {
                var stream: FileInputStream? = null
                try {
                    stream = FileInputStream(file)
                    // The buffer is sized by available() and filled by one read call, and the
                    // bytes are then decoded with the configured charset.
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    val charset = Charset.forName(TextDecoder.decode(byteArrayOf(), 254))
                    content = String(bytes, charset)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        stream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Logger.error(TextDecoder.decode(byteArrayOf(), 21), TextDecoder.decode(byteArrayOf(), 170))
            }
        }
        // An empty file and an unreadable file are treated alike.
        if (content.isNullOrEmpty()) {
            return null
        }
        // The anonymous TypeToken keeps the List<Article> element type, which Gson needs in order
        // to build Article objects instead of generic maps.
        val type = object : TypeToken<List<Article>>() {}.type
        return try {
            Gson().fromJson<List<Article>>(content, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

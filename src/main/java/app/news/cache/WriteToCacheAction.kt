package app.news.cache

import app.ui.model.Article
import app.log.Logger
import app.util3.PageTag
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream

/**
 * Wraps the logic for writing a list of [Article] objects into a disk cache file.
 *
 * Serialises the list to JSON using Gson and writes it to the cache file
 * that [NewsRepository] resolves for [fileName].
 *
 * @param entries       the news articles to write
 * @param cacheStore    the repository that resolves the cache file
 * @param fileName      the name used to resolve the cache file
 */
internal class WriteToCacheAction(
    private val entries: List<Article>,
    private val cacheStore: NewsRepository,
    private val fileName: String
) {

    // ══════════════════════════════════════════════════════════
    //  Cache write
    // ══════════════════════════════════════════════════════════

    /**
     * Serialises the article list to JSON and writes it to disk.
     *
     * Steps:
     * 1. Serialise [entries] with Gson
     * 2. Resolve the cache file via [cacheStore]
     * 3. Create the file and its parent directories if missing
     * 4. Write the JSON bytes
     *
     * Errors during serialisation or writing are printed and make the call return `false`.
     *
     * @return `true` if the file was successfully written, `false` otherwise
     */
    fun writeToCache(): Boolean {
        val json: String = try {
            Gson().toJson(entries)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }

        val cacheManager = cacheStore.getCacheFile(fileName)
        val relativePath = cacheManager.path
        Logger.info(
            PageTag,
            r.a.a.a.b.j.a.V(byteArrayOf(), 152),
            r.a.a.a.b.j.a.V(byteArrayOf(), 85) + relativePath
        )

        if (relativePath.isEmpty()) {
            Logger.debug(PageTag, e.h.b.a.a.a.a(byteArrayOf(), 42), r.a.a.a.b.j.a.V(byteArrayOf(), 170))
            return false
        }

        val targetFile = File(relativePath)
        if (!targetFile.exists()) {
            targetFile.parentFile?.mkdirs()
            targetFile.createNewFile()
        }
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(targetFile, false)
            output.write(json.toByteArray(Charsets.UTF_8))
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        } finally {
            try {
                output?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return true
    }
}

/*
 * Scans app data through the Storage Access Framework, using a tree URI read from shared
 * preferences. The first pass walks the tree with scanDirectory. Each directory whose document id
 * matches a CleanItem path becomes a RecordInfo, SizeCounter fills in its length, and
 * ItemCollector gathers the records. The second pass matches each package's CleanItems to those
 * records by key and reports one AppJunkInfo per package. skipNext and running act as in
 * ExternalScanner: a pending skip cancels one call, and running is checked before each package.
 */
package app.cache.scan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.annotation.RequiresApi
import androidx.documentfile.provider.DocumentFile
import app.clean.entity.CleanItem
import app.clean.model.AppJunkInfo
import app.clean.model.JunkFile
import base.app.core.AppComponentHolder
import app.model.text.NameUtils
import app.record.RecordInfo
import app.clean.model.Consumer2
import app.util.decode.AltTextDecoder
import app.util.text.TextDecoder

class SafScanner : BaseScanner() {
    companion object {
        init {
            AltTextDecoder.decode(byteArrayOf(), 184)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun scan(items: Map<String, List<CleanItem>>, filter: Int, consumer: Consumer2<AppJunkInfo>) {
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        running.set(true)

        val app = AppComponentHolder.baseAppComponent.application.get()
        val prefs = app.getSharedPreferences(AltTextDecoder.decode(byteArrayOf(), 41), Context.MODE_PRIVATE)

        // Without a non-empty value here, processed stays null and the second pass, and with it
        // every report, is skipped.
        val authorizedDir = prefs.getString(TextDecoder.decode(byteArrayOf(), 232), "")
        val processed = if (authorizedDir.isNullOrEmpty()) {
            null
        } else {
            val sp = (AppComponentHolder.baseAppComponent
                .application.get().getSharedPreferences(
                    TextDecoder.decode(byteArrayOf(), 219), Context.MODE_PRIVATE
                )
            )
            // The tree URI is read from a separate preferences file and key, not from the value
            // checked above.
            val uri = Uri.parse(sp.getString(
                TextDecoder.decode(byteArrayOf(), 122), ""))
            // 扫描SAF文件
            val safRecords = DocumentFile.fromTreeUri(app, uri)?.uri?.let { treeUri ->
                buildList<RecordInfo> {
                    val consumer_safscan = ItemCollector(items, this)
                    DocumentFile.fromTreeUri(app, treeUri)?.listFiles()?.forEach { file ->
                        if (file.isDirectory) {
                            val docId = DocumentsContract.getDocumentId(file.uri)
                            // A top-level directory is entered only when its document id equals a
                            // decoded prefix, a slash and a package name present in items; that
                            // package's CleanItems then drive the search.
                            val pathKey = items.keys.find { docId == AltTextDecoder.decode(byteArrayOf(), 123) + "/" + it }
                            pathKey?.let {
                                scanDirectory(
                                    app,
                                    file.uri,
                                    items[it]!!,
                                    consumer_safscan
                                )
                            }
                        }
                    }
                }
            }
            safRecords
        }
        // apply makes the collected record list the receiver, so find below searches the
        // first-pass records.
        processed?.apply {
            // As in ExternalScanner, this return exits scan entirely, not just the current
            // package.
            items.forEach { (packageName, itemList) ->
                if (!running.get()) {
                    return
                }
                val appJunkFiles = ArrayList<JunkFile>()
                var total = 0L
                var appname = ""
                itemList.forEach { item ->
                    if (appname.isEmpty()) {
                        appname = item.appName ?: ""
                    }
                    val name = NameUtils.pickName(item)
                    if (!name.isNullOrEmpty()) {
                        // Record keys are document ids, so a prefix is added to the CleanItem path
                        // to compare against them; the first record with that key is used, and
                        // only when its length is positive.
                        val recordKey = TextDecoder.decode(byteArrayOf(), 115) + name
                        val record = find { it.key == recordKey }
                        if (record != null && record.length > 0) {
                            appJunkFiles.add(
                                createItem(
                                    packageName,
                                    item,
                                    name,
                                    record.length,
                                    filter,
                                    record.uri
                                )
                            )
                            total += record.length
                        }
                    }
                }
                val pm = AppComponentHolder.baseAppComponent.application.get().packageManager
                val appInfo: ApplicationInfo
                var drawable: Drawable? = null
                try {
                    //获取应用的 ApplicationInfo 对象
                    appInfo = pm.getPackageInfo(packageName, 0).applicationInfo!!
                    //获取应用图标
                    drawable = appInfo.loadIcon(pm)
                } catch (e: PackageManager.NameNotFoundException) {
                }
                val item = AppJunkInfo(
                    title = appname,
                    subtitle = packageName,
                    icon = drawable,
                    size = total,
                    children = appJunkFiles,
                    groupId = filter
                )
                consumer.accept(item)
            }
        }
    }

    /**
     * Walks the tree recursively and passes each plain file's length to the consumer. A folder
     * with more than 20 subfolders returns early, so none of its files or subfolders are counted.
     */
    fun sumFileSizes(app: Context, uri: Uri, consumer: Consumer2<Long>) {
        val dirFile = DocumentFile.fromTreeUri(app, uri)
        dirFile?.let {
            val files = dirFile.listFiles()
            if (files.count { it.isDirectory } > 20) {
                return
            }
            for (file in files) {
                val fileSize = if (file.isFile) {
                    file.length() // 直接获取普通文件大小
                } else {
                    sumFileSizes(app, file.uri, consumer) // 递归处理子目录
                    continue
                }
                consumer.accept(fileSize)
            }
        }
    }

    /**
     * A folder whose document id equals a prefixed CleanItem path becomes a RecordInfo, with its
     * id as key and its name, modification time, MIME type and uri, and is passed to the consumer.
     * Any other folder is entered only when some prefixed path starts with its id, so the
     * recursion follows just the branches that lead to a target.
     */
    fun scanDirectory(
        app: Context,
        uri: Uri,
        itemList: List<CleanItem>,
        consumer: Consumer2<RecordInfo>,
    ) {
        DocumentFile.fromTreeUri(app, uri)?.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                val docId = DocumentsContract.getDocumentId(file.uri)
                if (itemList.any { docId == TextDecoder.decode(byteArrayOf(), 109) + NameUtils.pickName(it) }) {
                    val docUri = file.uri
                    DocumentFile.fromTreeUri(app, docUri)?.also {
                        val record = RecordInfo().apply {
                            key = docId
                            title = it.name
                            offset = it.lastModified()
                            label = it.type
                            this.uri = it.uri
                        }
                        // SizeCounter adds every file length in the subtree into record.length;
                        // for example, files of 4, 6 and 10 bytes give a length of 20.
                        val counter = SizeCounter(record)
                        sumFileSizes(app, docUri, counter)
                        consumer.accept(record)
                    }
                } else {
                    if (itemList.any { (AltTextDecoder.decode(byteArrayOf(), 55) + NameUtils.pickName(it)).startsWith(docId) }) {
                        scanDirectory(app, file.uri, itemList, consumer)
                    }
                }
            }
        }
    }
}

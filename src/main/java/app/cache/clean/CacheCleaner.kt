/*
 * Looks up stored cache records for one package, rewrites their paths, and groups them into
 * per-package lists that each start with a synthetic header entry. It then hands the groups to a
 * storage scanner that reports AppJunkInfo results to a sink. run sets deleter as it goes.
 * deleteEntries does not depend on that state: it removes the files listed under a node's
 * children.
 */
package app.cache.clean

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import app.cache.scan.ExternalScanner
import app.cache.scan.SafScanner
import app.cache.scan.Scanner
import app.cache.store.CacheHolder
import app.cache.task.CleanupTask
import app.clean.entity.CleanItem
import app.clean.model.AppJunkInfo
import app.codec.strings.BodyCodec
import base.app.core.AppComponentHolder
import app.model.text.NameUtils
import app.text.alt.AltTextDecoder
import app.text.decode.TextDecoder
import app.text.format.MessageFormatter
import app.util2.ItemLabels
import app.util3.deleteRecursively
import app.util3.toFileOrNull
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class CacheCleaner(
  pkgNames: String,
  appName: String
) : CleanupTask() {
  /**
   * Set by run to the scanner it chose. It stays null if run returns before that point.
   */
  var deleter: Scanner? = null

  /**
   * The package to clean. run returns false when this is null or empty.
   */
  var pkgNames: String? = null

  init {
    this.pkgNames = pkgNames
  }

  /**
   * Deletes each child path of the node: directories through deleteRecursively, and existing
   * regular files through File.delete. Children whose path gives no File are skipped. A null
   * children list deletes nothing and returns true. False means only that an exception escaped,
   * because per-file delete results are not checked.
   */
  override fun deleteEntries(node: AppJunkInfo): Boolean {
    return try {
      node.children?.forEach { ci ->
        val f = ci.path.toFileOrNull() ?: return@forEach
        if (f.isDirectory) {
          f.deleteRecursively()
        } else if (f.exists() && f.isFile) {
          f.delete()
        }
      }
      true
    } catch (e: Exception) {
      false
    }
  }

  /**
   * The annotation requires API 24 or higher, so callers must check the SDK level before calling.
   */
  @RequiresApi(Build.VERSION_CODES.N)
  override fun run(sink: Consumer<AppJunkInfo>): Boolean {
    val pkg = pkgNames ?: return false
    if (pkg.isEmpty()) return false
    val list = mutableListOf(pkg)
    val holder = CacheHolder.instance
    val store = holder.store
    val dao = store.database
    // This may be null or empty, and both cases lead to the placeholder result below.
    val dbClean = dao.findByPkgNames(list)
    // Rewrites paths in place on the returned records. Each non-empty path is converted by
    // BodyCodec and a decoded substring is removed. Null or empty paths stay unchanged.
    dbClean?.forEach { item ->
      val filePath = item.filePath
      val rootPath = item.rootPath
      if (filePath != null && filePath.isNotEmpty()) {
        item.filePath = BodyCodec.convert(filePath).replace(AltTextDecoder.decode(byteArrayOf(), 236), "")
      }
      if (rootPath != null && rootPath.isNotEmpty()) {
        item.rootPath = BodyCodec.convert(rootPath).replace(TextDecoder.decode(byteArrayOf(), 239), "")
      }
    }
    Log.i(AltTextDecoder.decode(byteArrayOf(), 86) + pkg, TextDecoder.decode(byteArrayOf(), 144) + (dbClean?.size))
    val dbIsEmpty = dbClean == null || dbClean.isEmpty()
    if (dbIsEmpty) {
      Log.e(TextDecoder.decode(byteArrayOf(), 169) + pkg, TextDecoder.decode(byteArrayOf(), 140))
      // The sink still gets one empty AppJunkInfo, with zero size and no children, before run
      // returns false.
      sink.accept(AppJunkInfo(subtitle = "", title = "", icon = null, size = 0L, children = null))
      return false
    }
    val scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      SafScanner()
    } else {
      ExternalScanner()
    }
    deleter = scanner
    // Groups entries by package; each group starts with an entry for the package itself.
    val grouped = LinkedHashMap<String, MutableList<CleanItem>>()
    dbClean?.forEach { item ->
      val key = ItemLabels.labelOf(item)
      // getOrPut builds the header only for the first record of a label, and later records reuse
      // that list. This list shadows the outer package list. For example, three records labelled
      // X, one whose picked name equals X's default path, give group X = [header, two records].
      val list = grouped.getOrPut(key) {
        mutableListOf(
          CleanItem(
            0L,
            ItemLabels.labelOf(item),
            item.appName,
            1,
            0,
            TextDecoder.decode(byteArrayOf(), 116),
            MessageFormatter.appendDecoded(
              byteArrayOf(), 178,
              StringBuilder()
                .append(AltTextDecoder.decode(byteArrayOf(), 53))
                .append(File.separatorChar).append(TextDecoder.decode(byteArrayOf(), 87))
                .append(File.separatorChar).append(ItemLabels.labelOf(item)).append(File.separatorChar)
            ),
            "",
            1
          )
        )
      }
      // This is the same path the header carries. A record whose picked name matches it, ignoring
      // case, is not added, while a null name never matches.
      val def = MessageFormatter.appendDecoded(
        byteArrayOf(), 178,
        StringBuilder()
          .append(AltTextDecoder.decode(byteArrayOf(), 53))
          .append(File.separatorChar).append(TextDecoder.decode(byteArrayOf(), 87))
          .append(File.separatorChar).append(ItemLabels.labelOf(item)).append(File.separatorChar)
      )
      val name = NameUtils.pickName(item)
      val equalsIgnoreCase = name != null && name.equals(def, true)
      val notEquals = !equalsIgnoreCase
      if (notEquals) {
        list.add(item)
      }
    }
    // Packages with no stored entries still get a group of their own.
    list.forEach { pkgName ->
      val containsKey = grouped.containsKey(pkgName)
      if (!containsKey) {
        // If the package is not installed, the label falls back to an empty string instead of
        // failing.
        val context: Context = AppComponentHolder.baseAppComponent.applicationProvider.get()
        val label: CharSequence = try {
          val pi = context.packageManager.getPackageInfo(pkgName, 0)
          try {
            pi.applicationInfo!!.loadLabel(context.packageManager)
          } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
          }
        } catch (e: PackageManager.NameNotFoundException) {
          e.printStackTrace()
          ""
        }
        val appName = label.toString()
        val cachei = CleanItem(
          0L,
          pkgName,
          appName,
          1,
          0,
          TextDecoder.decode(byteArrayOf(), 70),
          MessageFormatter.appendDecoded(
            byteArrayOf(), 178,
            StringBuilder()
              .append(AltTextDecoder.decode(byteArrayOf(), 53))
              .append(File.separatorChar).append(TextDecoder.decode(byteArrayOf(), 87))
              .append(File.separatorChar).append(pkgName).append(File.separatorChar)
          ),
          "",
          1
        )
        // After this pass, every package in list has a group, even with no matching stored label.
        grouped[pkgName] = mutableListOf(cachei)
      }
    }
    // LinkedHashMap keeps the groups in first-seen order for the scanner. Each result it produces
    // reaches the sink through sink::accept.
    scanner.scan(grouped, -1, sink::accept)
    return true
  }

  companion object {
    init {
      // Runs once when the companion is initialised, and the decoded value is discarded.
      TextDecoder.decode(byteArrayOf(), 125)
    }
  }
}

/*
 * Maps one CleanDB row holding package and app names, junk and file type codes, a description, a
 * full and a root path, a strategy code and an update value. The indexes cover the column sets
 * used for lookups, including pkg_name, which the DAO's package-name query filters on.
 */
package app.clean.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "CleanDB",
    indices = [Index("junk_type", "file_type"), Index("strategy"), Index("file_path"), Index("file_path", "root_path"), Index("pkg_name")]
)
/**
 * With autoGenerate, the default rowId of 0 tells Room to assign a new id on insert. Only filePath
 * and rootPath are var, so they are the only columns that can be reassigned after construction.
 */
data class CleanItem(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val rowId: Long? = 0L, @ColumnInfo(name = "pkg_name") val pkgName: String?, @ColumnInfo(name = "app_name") val appName: String?, @ColumnInfo(name = "junk_type") val junkType: Int?, @ColumnInfo(
        name = "file_type"
    ) val fileType: Int?, @ColumnInfo(name = "desc") val desc: String?, @ColumnInfo(name = "file_path") var filePath: String?,//全路径
    @ColumnInfo(name = "root_path") var rootPath: String? = r.a.a.a.b.j.a.V(byteArrayOf(), 238),//根路径
    @ColumnInfo(name = "strategy") val strategy: Int?, @ColumnInfo(name = "update") val update: String? = ""
) {
    /**
     * Appends a fixed label before each of the ten columns in declaration order, then hands the
     * builder to a helper that produces the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(e.h.b.a.a.a.a(byteArrayOf(), 133)).append(rowId)
            append(e.h.b.a.a.a.a(byteArrayOf(), 181)).append(pkgName)
            append(e.h.b.a.a.a.a(byteArrayOf(), 225)).append(appName)
            append(e.h.b.a.a.a.a(byteArrayOf(), 124)).append(junkType)
            append(e.h.b.a.a.a.a(byteArrayOf(), 108)).append(fileType)
            append(e.h.b.a.a.a.a(byteArrayOf(), 61)).append(desc)
            append(e.h.b.a.a.a.a(byteArrayOf(), 42)).append(filePath)
            append(r.a.a.a.b.j.a.V(byteArrayOf(), 59)).append(rootPath)
            append(e.h.b.a.a.a.a(byteArrayOf(), 20)).append(strategy)
            append(r.a.a.a.b.j.a.V(byteArrayOf(), 143)).append(update)
        }
        return e.h.c.a.a.r(byteArrayOf(), 225, builder)
    }

}

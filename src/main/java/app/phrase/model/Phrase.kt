/*
 * Defines the phrase table row that the DAO queries and the grouping views read.
 */
package app.phrase.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes on a to d back the DAO's equality filters and groupings.
 */
@Entity(
    tableName = "phrase",
    indices = [Index(value = ["a"]), Index(value = ["b"]), Index(value = ["c"]), Index(value = ["d"])]
)
/**
 * SQL must use the column names, such as _id and a, not the property names.
 */
data class Phrase(
    @PrimaryKey
    @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "phrase") val phrase: String,
    @ColumnInfo(name = "a") val columnA: String,
    @ColumnInfo(name = "b") val columnB: String,
    @ColumnInfo(name = "c") val columnC: String,
    @ColumnInfo(name = "d") val columnD: String,
    @ColumnInfo(name = "level") val level: String?
)

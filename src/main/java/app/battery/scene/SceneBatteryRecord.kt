/*
 * Room row storing one battery level, with its timestamp kept in the time column.
 */
package app.battery.scene

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scenesbatterydata")
data class SceneBatteryRecord(@ColumnInfo(name = "time") val timestamp:Long, val batteryLevel:Int) {
    /**
     * Left null so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var recordId:Int? = null
}

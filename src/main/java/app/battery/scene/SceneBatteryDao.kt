/*
 * Room access to battery-level rows: insert, delete, age-filtered reads and full clears, all
 * suspending.
 */
package app.battery.scene

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SceneBatteryDao {
    @Insert
    suspend fun insert(vararg records:SceneBatteryRecord)

    @Delete
    suspend fun delete(vararg records:SceneBatteryRecord)

    /**
     * Strict less-than: with maxTime 1000, a row at 999 is returned but one at 1000 is not.
     */
    @Query("SELECT * FROM scenesbatterydata WHERE time < :maxTime")
    suspend fun getOlderThan(maxTime:Long): List<SceneBatteryRecord>

    @Query("SELECT * FROM scenesbatterydata")
    suspend fun getAll():List<SceneBatteryRecord>

    @Query("DELETE FROM scenesbatterydata")
    suspend fun deleteAll()
}

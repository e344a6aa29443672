/*
 * Room DAO that loads CleanDB rows whose pkg_name matches any of the given names.
 */
package app.clean.dao

import androidx.room.Dao
import androidx.room.Query
import app.clean.entity.CleanItem

@Dao
interface CleanDao {

    @Query("SELECT * FROM CleanDB WHERE pkg_name IN (:names)")

    fun findByPkgNames(names:List<String?>):List<CleanItem>?

}

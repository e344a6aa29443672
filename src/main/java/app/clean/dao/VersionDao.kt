/*
 * Room DAO interface that declares no query methods.
 */
package app.clean.dao

import androidx.room.Dao

@Dao
interface VersionDao {


}

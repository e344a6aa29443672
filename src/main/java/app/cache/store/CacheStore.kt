/*
 * Exposes the JunkDatabase DAO, creating the database on first access while holding a lock on
 * JunkDatabase.
 */
package app.cache.store

import com.vellafen.api.db.JunkDatabase

class CacheStore {

    val database by lazy {
        val db = synchronized(JunkDatabase) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.createInstance()
            }
            JunkDatabase.instance!!
        }
        db.dao()
    }
}

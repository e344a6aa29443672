/*
 * Declares a Room entity mapped to the versionDB table, with no columns.
 */
package app.clean.entity

import androidx.room.Entity

@Entity(
    tableName = "versionDB"
)
class VersionEntity {
}

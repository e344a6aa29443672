package app.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey

// one stored value of the key-value store: its text and when it was written
@Entity
data class ApiResult(@PrimaryKey var key: String = "", var payload: String = "", var timestamp: Long = 0L)

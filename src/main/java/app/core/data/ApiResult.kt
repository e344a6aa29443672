package app.core.data

// one stored value of the key-value store: its text and when it was written
data class ApiResult(val key: String = "", val payload: String = "", val timestamp: Long = 0L)

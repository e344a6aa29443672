package app.record

import android.net.Uri

// a folder found by the storage-access scan: its document id, name, modification time, type, URI and summed size
class RecordInfo {
    var key: String? = null
    var title: String? = null
    var offset: Long = 0L
    var label: String? = null
    var uri: Uri? = null
    var length: Long = 0L
}

package app.di2

import com.google.gson.annotations.SerializedName

// An item of a feed page as the feed server sends it; the Baidu content items extend it.
open class CommentBean {
    @SerializedName("title") var title: String = ""
    @SerializedName("subtitle") var subtitle: String? = null
    @SerializedName("description") var description: String = ""
    @SerializedName("body") var body: String? = null
    @SerializedName("caption") var caption: String = ""
    @SerializedName("prefix") var prefix: String? = null
    @SerializedName("images") var images: String? = null
    var tags: List<String> = emptyList()

    // the content feed's names for the same fields (CpuFeedSource)
    var timeText: String? get() = title; set(value) { title = value ?: "" }
    var forumId: String? by this::subtitle
    var dateText: String? by this::prefix
    var content: String by this::caption

    val imageUrls: List<String>? get() = tags

    // the server sends the image urls as one comma-separated field
    fun parseTags() {
        tags = images?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
    }
}

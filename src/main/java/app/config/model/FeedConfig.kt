/*
 * Holds a feed configuration that Gson reads from JSON: lists of Item entries, text fields, and
 * string fields that are turned into numbers and flags when they are needed. Raw string values
 * arrive through annotated keys. Transient caches and property delegates then derive Long and Int
 * values from them, each cache built from two Callable providers, and the boolean getters compare
 * a field to a decoded constant. Item carries one entry's title, value and path, and caches its
 * parsed index. Nothing is parsed at load time; each derived value is first computed when its
 * getter runs, after Gson has filled the fields.
 */
package app.config.model

import app.common.delegate.CachedDelegate
import app.strings.decoding.StringDecoder.decode
import app.strings.format.StringFormatter.format
import codec.text.TextCodec.decodeText
import com.google.gson.annotations.SerializedName
import java.util.concurrent.Callable

/**
 * Field initializers act as defaults for keys missing from the JSON, because Gson can call the
 * no-argument constructor; Gson leaves transient fields out of both reading and writing.
 */
class FeedConfig {

    @SerializedAlias("f2")
    val featuredItems: List<Item>? = null

    @SerializedAlias("h")
    val latestItems: List<Item>? = null

    @SerializedAlias("i")
    val topItems: List<Item>? = null

    @SerializedAlias("j")
    val mainItems: List<Item>? = null

    @SerializedAlias("l")
    val sideItems: List<Item>? = null

    @SerializedAlias("m")
    val bottomItems: List<Item>? = null

    @SerializedAlias("n")
    val archiveItems: List<Item>? = null

    @SerializedAlias("o")
    val titleText: String? = null

    @SerializedAlias("p")
    val subtitleText: String? = null

    @SerializedAlias("q")
    val footerText: String? = null

    @SerializedAlias("r")
    val headerText: String? = null

    /**
     * Kept as text and parsed by timeoutMillis and by the first provider of every LazyLong, so an
     * unparseable value falls back to a default instead of failing deserialization.
     */
    @SerializedAlias("e")
    val timeoutSeconds: String? = decode(byteArrayOf(), 142)

    @SerializedAlias("f")
    val cursor: String = ""

    /**
     * Minus one means not yet computed; the first timeoutMillis read fills it.
     */
    @Transient
    private var cachedTimeout: Long = -1L

    val timeoutMillis: Long
        get() {
            // A parse that itself yields -1 leaves the sentinel in place, so that value is parsed
            // again on every read.
            if (cachedTimeout == -1L) {
                // Gives the parsed number unchanged, with no scaling: "30" gives 30, while null,
                // "" or "3.5" give 0.
                cachedTimeout = timeoutSeconds?.toIntOrNull()?.toLong() ?: 0L
            }
            return cachedTimeout
        }

    @SerializedAlias("k")
    val cacheTtl: String = decode(byteArrayOf(), 244)

    @SerializedAlias("a4")
    val categoryId: String = decode(byteArrayOf(), 178)

    @SerializedAlias("a5")
    val thumbUrl: String = decode(byteArrayOf(), 215)

    @SerializedAlias("a6")
    val videoUrl: String = decode(byteArrayOf(), 57)

    @SerializedAlias("a7")
    val bannerUrl: String = decodeText(byteArrayOf(), 207)

    @SerializedAlias("a8")
    val adTag: String = decode(byteArrayOf(), 56)

    @SerializedAlias("a9")
    val iconUrl: String = decode(byteArrayOf(), 97)

    @SerializedAlias("s")
    val versionTag: String = decode(byteArrayOf(), 211)

    @SerializedAlias("t")
    val imageUrl: String = decodeText(byteArrayOf(), 67)

    @SerializedAlias("u")
    val backupUrl: String = decodeText(byteArrayOf(), 71)

    @SerializedAlias("v")
    val maxCount: String = decodeText(byteArrayOf(), 236)

    @SerializedAlias("w")
    val sortKey: String = decodeText(byteArrayOf(), 119)

    @SerializedAlias("x")
    val altText: String = decode(byteArrayOf(), 209)

    @SerializedAlias("y")
    val featuredFlag: String = decode(byteArrayOf(), 153)

    @SerializedAlias("z")
    val autoPlayFlag: String = decodeText(byteArrayOf(), 102)

    @SerializedAlias("a1")
    val tagName: String = decodeText(byteArrayOf(), 105)

    @SerializedAlias("b1")
    val linkUrl: String = decode(byteArrayOf(), 126)

    @SerializedAlias("c1")
    val summary: String = ""

    @SerializedAlias("d1")
    val defaultLabel: String = decodeText(byteArrayOf(), 167)

    @SerializedAlias("e1")
    val overlayText: String = decode(byteArrayOf(), 183)

    @SerializedAlias("f1")
    val sourceName: String = decodeText(byteArrayOf(), 154)

    @SerializedAlias("g1")
    val nextLabel: String = ""

    @SerializedAlias("h1")
    val titleKey: String = decode(byteArrayOf(), 251)

    @SerializedAlias("i1")
    val orderKey: String = decodeText(byteArrayOf(), 172)

    @SerializedAlias("j1")
    val badgeText: String = decodeText(byteArrayOf(), 87)

    @SerializedAlias("a2")
    val pageUrl: String = decodeText(byteArrayOf(), 41)

    @SerializedAlias("a3")
    val sectionLabel: String = decode(byteArrayOf(), 101)

    @SerializedAlias("b2")
    val limitText: String = decodeText(byteArrayOf(), 11)

    @SerializedAlias("c2")
    val statusText: String = decode(byteArrayOf(), 138)

    @SerializedAlias("d2")
    val shareUrl: String = decode(byteArrayOf(), 186)

    @SerializedAlias("e2")
    val flagText: String = decode(byteArrayOf(), 33)

    @SerializedAlias("g")
    val description: String = ""

    @SerializedAlias("g2")
    val hiddenFlag: String = decodeText(byteArrayOf(), 222)

    /**
     * The second provider yields a Long only when versionTag is non-empty, differs from the
     * decoded constant and parses, so "12" gives 12 and "x" gives null; the next three caches
     * follow the same pattern for imageUrl, backupUrl and pageUrl.
     */
    @Transient
    val versionCache = LazyLong(Callable {
        versionTag.takeIf { !it.isNullOrEmpty() && it != decode(byteArrayOf(), 93) }?.toLongOrNull()
    })

    @Transient
    val imageCache = LazyLong(Callable {
        imageUrl.takeIf { !it.isNullOrEmpty() && it != decodeText(byteArrayOf(), 150) }?.toLongOrNull()
    })

    @Transient
    val backupCache = LazyLong(Callable {
        backupUrl.takeIf { !it.isNullOrEmpty() && it != decode(byteArrayOf(), 113) }?.toLongOrNull()
    })

    @Transient
    val pageUrlCache = LazyLong(Callable {
        pageUrl.takeIf { !it.isNullOrEmpty() && it != decodeText(byteArrayOf(), 31) }?.toLongOrNull()
    })

    /**
     * The receiver is an empty literal, so isNotEmpty fails and this provider always yields null;
     * the same holds for the two caches below.
     */
    @Transient
    val fallbackCacheA = LazyLong(Callable {
        "".takeIf { it.isNotEmpty() && it != decode(byteArrayOf(), 123) }?.toLongOrNull()
    })

    @Transient
    val fallbackCacheB = LazyLong(Callable {
        "".takeIf { it.isNotEmpty() && it != decodeText(byteArrayOf(-68), 140) }?.toLongOrNull()
    })

    @Transient
    val fallbackCacheC = LazyLong(Callable {
        "".takeIf { it.isNotEmpty() && it != decodeText(byteArrayOf(95), 111) }?.toLongOrNull()
    })

    /**
     * The second provider parses maxCount and raises anything below one to one, so "0" or "-5"
     * gives 1, "8" gives 8 and "abc" gives null, while the first provider supplies 50; the three
     * caches below apply the same rule to altText, sortKey and limitText.
     */
    @Transient
    val priorityCache = CachedDelegate(Callable { 50 }, Callable { maxCount.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) })

    @Transient
    val columnCache = CachedDelegate(Callable { 50 }, Callable { altText.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) })

    @Transient
    val retryCache = CachedDelegate(Callable { 50 }, Callable { sortKey.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) })

    @Transient
    val limitCache = CachedDelegate(Callable { 50 }, Callable { limitText.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) })

    /**
     * Same shape with Long values: cacheTtl is parsed and raised to at least one, and the first
     * provider supplies 120.
     */
    @Transient
    val ttlCache = CachedDelegate(Callable { 120L }, Callable { cacheTtl.takeIf { !it.isNullOrEmpty() }?.toLongOrNull()?.coerceAtLeast(1) })

    /**
     * The delegate target marks each backing delegate field transient, so Gson does not serialize
     * or fill the cache objects themselves.
     */
    @delegate:Transient
    val startDelay: Long by versionCache
    @delegate:Transient
    val endDelay: Long by imageCache
    @delegate:Transient
    val durationMillis: Long by backupCache
    @delegate:Transient
    val pageUrlValue: Long by pageUrlCache
    @delegate:Transient
    val firstFallback: Long by fallbackCacheA
    @delegate:Transient
    val secondFallback: Long by fallbackCacheB
    @delegate:Transient
    val thirdFallback: Long by fallbackCacheC
    /**
     * Each property here reads the field its cache parses: priority from maxCount, cacheLimit from
     * altText, retryDelay from sortKey, latestItemsCount from limitText and ttl from cacheTtl.
     */
    @delegate:Transient
    val priority: Int by priorityCache

    /**
     * Declared var, so CachedDelegate must also supply setValue; an assignment goes to the
     * delegate and leaves altText as it is.
     */
    @delegate:Transient
    var cacheLimit: Int by columnCache
    @delegate:Transient
    var retryDelay: Int by retryCache
    @delegate:Transient
    var latestItemsCount: Int by limitCache

    @delegate:Transient
    val ttl: Long by ttlCache

    /**
     * Parsed again on every read, with no caching; a missing or non-numeric defaultLabel gives 3,
     * and columnCount does the same with overlayText.
     */
    val retryCount: Int
        get() = defaultLabel.toIntOrNull() ?: 3
    val columnCount: Int
        get() = overlayText.toIntOrNull() ?: 3

    /**
     * Each flag below is true only when its field equals a decoded constant exactly, since ==
     * compares strings case-sensitively.
     */
    val isCollapsed: Boolean
        get() = orderKey == decodeText(byteArrayOf(), 39)
    val isLive: Boolean
        get() = sourceName == decodeText(byteArrayOf(), 164)
    val isMuted: Boolean
        get() = tagName == decode(byteArrayOf(), 188)
    val isFeatured: Boolean
        get() = featuredFlag == decodeText(byteArrayOf(), 150)
    val isHidden: Boolean
        get() = hiddenFlag == decode(byteArrayOf(), 155)
    val isAutoPlay: Boolean
        get() = autoPlayFlag == decode(byteArrayOf(), 132)
    val isSticky: Boolean
        get() = badgeText == decodeText(byteArrayOf(), 2)

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor
     * that Gson can use; closeText is the only one that may be null.
     */
    class Item(

        @SerializedAlias("k1") var title: String = "",

        @SerializedAlias("l1") var valueText: String = "",

        @SerializedName("outNewsSw") val outNewsSwitch: String = "",

        @SerializedName("path") val pathSegments: List<String>? = null,

        @SerializedAlias("m1") val label: String = "",

        @SerializedName("close") var closeText: String? = decode(byteArrayOf(), 209)
    ) {

        // Minus one means the index has not been parsed yet.
        @Transient
        private var cachedIndex: Int = -1

        val indexValue: Int
            get() {
                // Once an index is stored, later changes to the mutable valueText no longer affect
                // indexValue; until then each read retries the parse.
                if (cachedIndex == -1) {
                    // An unparseable valueText leaves the sentinel, so indexValue returns -1 for
                    // "abc" or "", and copy carries that -1 into the new Item.
                    valueText.toIntOrNull()?.let { cachedIndex = it }
                }
                return cachedIndex
            }

        // True only for a non-empty closeText equal to the decoded constant; null or "" gives
        // false.
        val isCloseTextBlank: Boolean
            get() = !closeText.isNullOrEmpty() && closeText == decode(byteArrayOf(), 139)

        // Copies all fields, including the parsed index.
        fun copy(): Item =
            Item(title, valueText, outNewsSwitch, pathSegments, label, closeText).also { it.cachedIndex = indexValue }

        override fun toString(): String {
            // Joins title, valueText and the path list with decoded separators; a null
            // pathSegments is appended as the text "null".
            val builder = StringBuilder()
                .append(decodeText(byteArrayOf(), 160)).append(title)
                .append(decode(byteArrayOf(), 34)).append(valueText)
                .append(decode(byteArrayOf(), 63))
                .append(pathSegments)
            // The assembled builder is passed to format together with an empty byte array and 140,
            // and that result is returned.
            return format(byteArrayOf(), 140, builder)
        }
    }

    // First provider reads timeoutSeconds as a Long, 60 when it cannot be parsed.
    inner class LazyLong(callable: Callable<Long?>) : CachedDelegate<Long>(Callable {
        (timeoutSeconds.takeIf { !it.isNullOrEmpty() } ?: decodeText(byteArrayOf(), 186)).toLongOrNull() ?: 60L
    }, callable)
}

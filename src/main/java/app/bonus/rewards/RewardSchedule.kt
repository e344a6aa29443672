/*
 * Carries one reward schedule record as Gson maps it from JSON, with one nullable property per key
 * and no logic beyond value equality and a text form. Gson fills the fields by reflection, so the
 * private setters on loginDay, amount and dailyReward still receive their values while other code
 * can only read them. Every property starts null and stays null when its key is missing. equals,
 * hashCode and toString all walk the same 28 fields in declaration order. This includes loginDate,
 * which has no accessor and is reachable only through these three methods.
 */
package app.bonus.rewards

import com.google.gson.annotations.SerializedName
import strings.bytes.ByteStringDecoder
import strings.format.MessageFormatter
import text.decode.TextDecoder

class RewardSchedule {
    /**
     * Stored as raw text; nothing here parses it as a date, so any format in the JSON is kept
     * exactly as given.
     */
    @SerializedName("loginDate")
    private var loginDate: String? = null

    /**
     * Typed as Int, unlike amount and amountDay, so Gson must be able to read the JSON value as an
     * integer for the parse to succeed.
     */
    @SerializedName("loginDay")
    var loginDay: Int? = null
        private set


    /**
     * Kept as a string; callers that need a number must parse it themselves and handle null or
     * non-numeric text.
     */
    @SerializedName("amount")
    var amount: String? = null
        private set

    /**
     * A string, not a Boolean, so any check must match the exact text the JSON sends.
     */
    @SerializedName("isNew")
    var isNew: String? = null

    @SerializedName("amountDay")
    var amountDay: String? = null

    /**
     * From here through watch, each count is an Int? that is null when its key is absent. Callers
     * must treat null apart from zero, since equals counts them as different values.
     */
    @SerializedName("bonus")
    var bonus: Int? = null

    @SerializedName("bubble")
    var bubble: Int? = null

    @SerializedName("stepReward")
    var stepReward: Int? = null

    @SerializedName("turntable")
    var turntable: Int? = null

    @SerializedName("turntableExtra")
    var turntableExtra: Int? = null

    @SerializedName("ggl")
    var ggl: Int? = null

    @SerializedName("answer")
    var answer: Int? = null

    @SerializedName("wallpaper")
    var wallpaper: Int? = null

    @SerializedName("extraBag")
    var extraBag: Int? = null

    @SerializedName("openPack")
    var openPack: Int? = null

    @SerializedName("luckyStar")
    var luckyStar: Int? = null

    @SerializedName("loginDaily")
    var loginDaily: Int? = null

    @SerializedName("news")
    var news: Int? = null

    @SerializedName("video")
    var video: Int? = null

    @SerializedName("daily")
    var daily: Int? = null

    @SerializedName("goldenEgg")
    var goldenEgg: Int? = null

    @SerializedName("chat")
    var chat: Int? = null

    @SerializedName("watch")
    var watch: Int? = null

    /**
     * videoDaily and dailyReward are strings even though the counts around them are integers;
     * dailyReward also has a private setter.
     */
    @SerializedName("videoDaily")
    var videoDaily: String? = null

    @SerializedName("dailyReward")
    var dailyReward: String? = null
        private set

    /**
     * step1 to step3 are independent nullable integers with no ordering check between them.
     */
    @SerializedName("step1")
    var step1: Int? = null

    @SerializedName("step2")
    var step2: Int? = null

    @SerializedName("step3")
    var step3: Int? = null

    /**
     * Compares all 28 fields one by one and returns at the first difference; a null field equals
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardSchedule) return false

        if (loginDate != other.loginDate) return false
        if (loginDay != other.loginDay) return false
        if (amount != other.amount) return false
        if (isNew != other.isNew) return false
        if (amountDay != other.amountDay) return false
        if (bonus != other.bonus) return false
        if (bubble != other.bubble) return false
        if (stepReward != other.stepReward) return false
        if (turntable != other.turntable) return false
        if (turntableExtra != other.turntableExtra) return false
        if (ggl != other.ggl) return false
        if (answer != other.answer) return false
        if (wallpaper != other.wallpaper) return false
        if (extraBag != other.extraBag) return false
        if (openPack != other.openPack) return false
        if (luckyStar != other.luckyStar) return false
        if (loginDaily != other.loginDaily) return false
        if (news != other.news) return false
        if (video != other.video) return false
        if (daily != other.daily) return false
        if (goldenEgg != other.goldenEgg) return false
        if (chat != other.chat) return false
        if (watch != other.watch) return false
        if (videoDaily != other.videoDaily) return false
        if (dailyReward != other.dailyReward) return false
        if (step1 != other.step1) return false
        if (step2 != other.step2) return false
        if (step3 != other.step3) return false

        return true
    }

    /**
     * Folds the same fields in the same order as equals with the factor 31, counting null as 0, so
     * objects that are equal share a hash. Most properties are public vars, so changing one after
     * storing the object in a HashSet or as a HashMap key changes its hash, and the entry can no
     * longer be found.
     */
    override fun hashCode(): Int {
        var result = loginDate?.hashCode() ?: 0
        result = 31 * result + (loginDay?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (amountDay?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + (stepReward?.hashCode() ?: 0)
        result = 31 * result + (turntable?.hashCode() ?: 0)
        result = 31 * result + (turntableExtra?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        result = 31 * result + (extraBag?.hashCode() ?: 0)
        result = 31 * result + (openPack?.hashCode() ?: 0)
        result = 31 * result + (luckyStar?.hashCode() ?: 0)
        result = 31 * result + (loginDaily?.hashCode() ?: 0)
        result = 31 * result + (news?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (daily?.hashCode() ?: 0)
        result = 31 * result + (goldenEgg?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (watch?.hashCode() ?: 0)
        result = 31 * result + (videoDaily?.hashCode() ?: 0)
        result = 31 * result + (dailyReward?.hashCode() ?: 0)
        result = 31 * result + (step1?.hashCode() ?: 0)
        result = 31 * result + (step2?.hashCode() ?: 0)
        result = 31 * result + (step3?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends a label from ByteStringDecoder or TextDecoder before each field value, in
     * declaration order, then hands the builder to MessageFormatter.build, which produces the
     * returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 181)).append(loginDate)
            .append(TextDecoder.decode(byteArrayOf(), 224)).append(loginDay)
            .append(TextDecoder.decode(byteArrayOf(), 0)).append(amount)
            .append(TextDecoder.decode(byteArrayOf(), 218)).append(isNew)
            .append(ByteStringDecoder.decode(byteArrayOf(), 238)).append(amountDay)
            .append(TextDecoder.decode(byteArrayOf(), 31)).append(bonus)
            .append(TextDecoder.decode(byteArrayOf(), 247)).append(bubble)
            .append(TextDecoder.decode(byteArrayOf(), 247)).append(stepReward)
            .append(TextDecoder.decode(byteArrayOf(), 82)).append(turntable)
            .append(TextDecoder.decode(byteArrayOf(), 10)).append(turntableExtra)
            .append(ByteStringDecoder.decode(byteArrayOf(), 125)).append(ggl)
            .append(ByteStringDecoder.decode(byteArrayOf(), 232)).append(answer)
            .append(TextDecoder.decode(byteArrayOf(), 26)).append(wallpaper)
            .append(ByteStringDecoder.decode(byteArrayOf(), 209)).append(extraBag)
            .append(TextDecoder.decode(byteArrayOf(), 241)).append(openPack)
            .append(ByteStringDecoder.decode(byteArrayOf(), 42)).append(luckyStar)
            .append(TextDecoder.decode(byteArrayOf(), 225)).append(loginDaily)
            .append(ByteStringDecoder.decode(byteArrayOf(), 19)).append(news)
            .append(TextDecoder.decode(byteArrayOf(), 170)).append(video)
            .append(ByteStringDecoder.decode(byteArrayOf(), 65)).append(daily)
            .append(TextDecoder.decode(byteArrayOf(), 214)).append(goldenEgg)
            .append(ByteStringDecoder.decode(byteArrayOf(), 146)).append(chat)
            .append(ByteStringDecoder.decode(byteArrayOf(), 17)).append(watch)
            .append(TextDecoder.decode(byteArrayOf(), 154)).append(videoDaily)
            .append(TextDecoder.decode(byteArrayOf(), 22)).append(dailyReward)
            .append(TextDecoder.decode(byteArrayOf(), 67)).append(step1)
            .append(TextDecoder.decode(byteArrayOf(), 235)).append(step2)
            .append(TextDecoder.decode(byteArrayOf(), 118)).append(step3)
        return MessageFormatter.build(byteArrayOf(-29), 202, builder)
    }


}

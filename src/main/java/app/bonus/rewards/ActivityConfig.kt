/*
 * Holds a set of activity sections, each kept as a raw JSON string under its own key, and turns a
 * section into its typed config only when that section's getter is called. Gson first fills the
 * twenty private string fields from the outer document. Most getters then run a second Gson parse
 * of one field into a class such as TurntableConfig or GglBonus. A failed parse is caught and the
 * getter returns null, usually after logging the exception message through the tagged logger.
 * Nothing is cached, so each call parses again and returns a fresh object, while equals, hashCode
 * and toString work on the raw strings rather than on parsed sections.
 */
package app.bonus.rewards

import base.app.core.AppComponentHolder
import base.util.log.Logger
import codec.text.TextDecoder
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import textkit.decode.AltTextDecoder
import textkit.format.MessageFormatter

/**
 * 总配置文件
 */
class ActivityConfig {
    /**
     * Each section must arrive as a string holding JSON text, since the getters parse it a second
     * time; watch itself is handed out unparsed by getWatch.
     */
    @SerializedName("watch")
    private val watch: String? = null

    /**
     * Read only by equals, hashCode and toString; no getter exposes it.
     */
    @SerializedName("appid")
    private val appId: String? = null

    @SerializedName("loginDaily")
    private val loginDaily: String? = null

    /**
     * Returned as raw text by getNewPack; no type is parsed from it.
     */
    @SerializedName("newPack")
    private val newPack: String? = null

    @SerializedName("news")
    private val news: String? = null

    @SerializedName("openPack")
    private val openPack: String? = null

    @SerializedName("extraBag")
    private val extraBag: String? = null

    /**
     * 转盘活动
     */
    @SerializedName("turntable")
    private val turntable: String? = null

    /**
     * 转盘额外抽奖
     */
    @SerializedName("turntableExtra")
    private val turntableExtra: String? = null

    /**
     * The JSON key "ggl" is stored here and parsed as GglBonus by getGoogleLogin.
     */
    @SerializedName("ggl")
    private val googleLogin: String? = null

    @SerializedName("bonus")
    private val bonus: String? = null

    @SerializedName("stepReward")
    private val stepReward: String? = null

    @SerializedName("bubble")
    private val bubble: String? = null

    /**
     * The source for getVideoDetail, getVideo and getVideoInfo, which all parse this same string
     * into VideoRewardConfig.
     */
    @SerializedName("video")
    private val video: String? = null

    @SerializedName("answer")
    private val answer: String? = null

    @SerializedName("chat")
    private val chat: String? = null

    /**
     * 黄金蛋
     */
    @SerializedName("goldenEgg")
    private val goldenEgg: String? = null

    /**
     * 幸运星
     */
    @SerializedName("luckyStar")
    private val luckyStar: String? = null

    @SerializedName("wallpaper")
    private val wallpaper: String? = null

    /**
     * 福利
     */
    @SerializedName("welfare")
    private val welfare: String? = null

    fun getWatch(): String? {
        return this.watch
    }

    /**
     * Parses googleLogin again on every call. Gson returns null for a null string without
     * throwing, so a null result means either an absent or a malformed section, and only the
     * malformed case reaches the log.
     */
    fun getGoogleLogin(): GglBonus? {
        return try {
            gson.fromJson(
                googleLogin,
                GglBonus::class.java
            )
        } catch (ex: Exception) {
            // The log line is a decoder result, then the exception message, then a closing
            // bracket; each logging getter passes a different decoder and number pair.
            logger.log(AltTextDecoder.decode(byteArrayOf(), 49) + ex.message + "]")
            null
        }
    }

    fun getLoginDaily(): LoginDailyBonus? {
        return try {
            gson.fromJson(
                loginDaily,
                LoginDailyBonus::class.java
            )
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 134) + ex.message + "]")
            null
        }
    }

    fun getExtraBag(): ExtraBagBonus? {
        return try {
            gson.fromJson(
                extraBag,
                ExtraBagBonus::class.java
            )
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 66) + ex.message + "]")
            null
        }

    }

    /**
     * A null result here means callers must cope with a missing or malformed bonus section.
     */
    fun getBonus(): BonusConfig? {
        return try {
            gson.fromJson(bonus, BonusConfig::class.java)
        } catch (ex: Exception) {
            logger.log(TextDecoder.decode(byteArrayOf(), 220) + ex.message + "]")
            null
        }
    }

    /**
     * 答题活动
     */
    fun getAnswer(): AnswerConfig? {
        return try {
            gson.fromJson(answer, AnswerConfig::class.java)
        } catch (ex: Exception) {
            logger.log(TextDecoder.decode(byteArrayOf(), 188) + ex.message + "]")
            // Only getAnswer and getWelfare print the full stack trace as well as logging it.
            ex.printStackTrace()
            null
        }
    }

    /**
     * 幸运星
     */
    fun getLuckyStar(): LuckyStarBonus? {
        return try {
            gson.fromJson(luckyStar, LuckyStarBonus::class.java)
        } catch (ex: Exception) {
            logger.log(TextDecoder.decode(byteArrayOf(), 10) + ex.message + "]")
            null
        }
    }

    fun getNewPack(): String? {
        return newPack
    }

    /**
     * 新闻活动
     */
    fun getNews(): NewsBonus? {
        return try {
            gson.fromJson(news, NewsBonus::class.java)
        } catch (ex: Exception) {
            logger.log(TextDecoder.decode(byteArrayOf(), 44) + ex.message + "]")
            null
        }
    }

    /**
     * 气泡
     */
    fun getBubble(): BubbleBonus? {
        return try {
            gson.fromJson(bubble, BubbleBonus::class.java)
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 40) + ex.message + "]")
            null
        }

    }

    /**
     * 打开新包裹
     */
    fun getOpenPack(): OpenPackConfig? {
        // A partly filled section still yields usable numbers, because OpenPackConfig falls back
        // to its own defaults for any missing limit, min or max.
        return try {
            gson.fromJson(openPack, OpenPackConfig::class.java)
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 97) + ex.message + "]")
            null
        }

    }

    fun getStepReward(): StepRewardConfig? {
        return try {
            gson.fromJson(stepReward, StepRewardConfig::class.java)
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 138) + ex.message + "]")
            null
        }

    }

    /**
     * 转盘抽奖
     */
    fun getTurntable(): TurntableConfig? {
        // Parses only the main turntable section; the extra draw lives in the separate
        // turntableExtra string and is parsed by getTurntableExtra.
        return try {
            gson.fromJson(turntable, TurntableConfig::class.java)
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 220) + ex.message + "]")
            null
        }

    }

    /**
     * 转盘抽奖的额外抽奖
     */
    fun getTurntableExtra(): TurntableExtraConfig? {
        return try {
            gson.fromJson(turntableExtra, TurntableExtraConfig::class.java)
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 62) + ex.message + "]")
            null
        }

    }

    /**
     * getVideoDetail, getVideo and getVideoInfo differ only in their log arguments. Each one
     * parses the video string afresh, so two calls give two distinct objects.
     */
    fun getVideoDetail(): VideoRewardConfig? {
        return try {
            gson.fromJson(video, VideoRewardConfig::class.java)
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 233) + ex.message + "]")
            null
        }
    }

    fun getVideo(): VideoRewardConfig? {
        return try {
            gson.fromJson(video, VideoRewardConfig::class.java)
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 253) + ex.message + "]")
            null
        }

    }

    fun getVideoInfo(): VideoRewardConfig? {
        return try {
            gson.fromJson(video, VideoRewardConfig::class.java)
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 241) + ex.message + "]")
            null
        }

    }

    /**
     * Unlike the logging getters, this getter swallows a parse failure with no trace, and the
     * caller sees the same null as for an absent chat section.
     */
    fun getChat(): ChatBonus? {
        return try {
            gson.fromJson(chat, ChatBonus::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Swallows a failure silently, in the same way as getChat.
     */
    fun getGoldenEgg(): GoldenEggBonus? {
        return try {
            gson.fromJson(goldenEgg, GoldenEggBonus::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * 壁纸活动
     */
    fun getWallpaper(): WallpaperRewardConfig? {
        return try {
            gson.fromJson(wallpaper, WallpaperRewardConfig::class.java)
        } catch (ex: Exception) {
            logger.log(AltTextDecoder.decode(byteArrayOf(), 176) + ex.message + "]")
            null
        }
    }

    /**
     * 福利
     */
    fun getWelfare(): CoinRewardConfig? {
        // The welfare section is parsed into CoinRewardConfig; any exception is logged, its stack
        // trace is printed, and null is returned.
        return try {
            gson.fromJson(welfare, CoinRewardConfig::class.java)
        } catch (ex: Exception) {
            logger.log(TextDecoder.decode(byteArrayOf(), 160) + ex.message + "]")
            ex.printStackTrace()
            null
        }

    }

    /**
     * toString
     */
    override fun toString(): String {
        // Appends each of the twenty raw strings after a decoded label, in an order unlike the
        // field order, then hands the builder to MessageFormatter.finishAlt. A null field is
        // appended as the text "null".
        val builder = StringBuilder()
            .append(AltTextDecoder.decode(byteArrayOf(), 80))
            .append(answer)
            .append(AltTextDecoder.decode(byteArrayOf(), 209))
            .append(appId).append(AltTextDecoder.decode(byteArrayOf(), 18))
            .append(bonus).append(TextDecoder.decode(byteArrayOf(), 152))
            .append(bubble).append(TextDecoder.decode(byteArrayOf(), 18))
            .append(extraBag).append(TextDecoder.decode(byteArrayOf(), 153)).append(googleLogin)
            .append(TextDecoder.decode(byteArrayOf(), 197)).append(loginDaily)
            .append(AltTextDecoder.decode(byteArrayOf(), 222)).append(luckyStar)
            .append(TextDecoder.decode(byteArrayOf(), 37))
            .append(newPack)
            .append(AltTextDecoder.decode(byteArrayOf(), 235))
            .append(news)
            .append(AltTextDecoder.decode(byteArrayOf(), 253)).append(openPack)
            .append(AltTextDecoder.decode(byteArrayOf(), 235)).append(stepReward)
            .append(TextDecoder.decode(byteArrayOf(), 134))
            .append(turntable)
            .append(TextDecoder.decode(byteArrayOf(), 177)).append(turntableExtra)
            .append(TextDecoder.decode(byteArrayOf(), 218)).append(video)
            .append(AltTextDecoder.decode(byteArrayOf(), 7)).append(goldenEgg)
            .append(TextDecoder.decode(byteArrayOf(), 220)).append(chat)
            .append(AltTextDecoder.decode(byteArrayOf(), 209))
            .append(watch)
            .append(AltTextDecoder.decode(byteArrayOf(), 197)).append(wallpaper)
            .append(AltTextDecoder.decode(byteArrayOf(), 163)).append(welfare)
        return MessageFormatter.finishAlt(byteArrayOf(-21), 194, builder)
    }

    /**
     * equals
     */
    override fun equals(other: Any?): Boolean {
        // Compares the same twenty raw strings that hashCode uses, so equal configs hash alike.
        // Sections are compared as text, so two JSON strings that differ only in spacing or key
        // order count as different.
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass is never equal to an
        // ActivityConfig.
        if (javaClass != other?.javaClass) return false
        other as ActivityConfig
        if (answer != other.answer) return false
        if (appId != other.appId) return false
        if (bonus != other.bonus) return false
        if (bubble != other.bubble) return false
        if (extraBag != other.extraBag) return false
        if (googleLogin != other.googleLogin) return false
        if (loginDaily != other.loginDaily) return false
        if (luckyStar != other.luckyStar) return false
        if (newPack != other.newPack) return false
        if (news != other.news) return false
        if (openPack != other.openPack) return false
        if (stepReward != other.stepReward) return false
        if (turntable != other.turntable) return false
        if (turntableExtra != other.turntableExtra) return false
        if (video != other.video) return false
        if (goldenEgg != other.goldenEgg) return false
        if (chat != other.chat) return false
        if (watch != other.watch) return false
        if (wallpaper != other.wallpaper) return false
        if (welfare != other.welfare) return false
        return true
    }

    /**
     * hashCode
     */
    override fun hashCode(): Int {
        // Folds with a multiplier of 31 over the fields in the same order as equals, and counts a
        // null field as 0. A config with every field null hashes to 0. With only answer set to
        // "a", the start is 97 and each later null field multiplies by 31, overflowing Int
        // silently.
        var result = answer?.hashCode() ?: 0
        result = 31 * result + (appId?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + (extraBag?.hashCode() ?: 0)
        result = 31 * result + (googleLogin?.hashCode() ?: 0)
        result = 31 * result + (loginDaily?.hashCode() ?: 0)
        result = 31 * result + (luckyStar?.hashCode() ?: 0)
        result = 31 * result + (newPack?.hashCode() ?: 0)
        result = 31 * result + (news?.hashCode() ?: 0)
        result = 31 * result + (openPack?.hashCode() ?: 0)
        result = 31 * result + (stepReward?.hashCode() ?: 0)
        result = 31 * result + (turntable?.hashCode() ?: 0)
        result = 31 * result + (turntableExtra?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (goldenEgg?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (watch?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        result = 31 * result + (welfare?.hashCode() ?: 0)
        return result
    }

    /**
     * Looked up from AppComponentHolder on every access. It has no backing field, so Gson never
     * reads or writes it and it plays no part in equals or hashCode.
     */
    val gson: Gson
        get() = AppComponentHolder.baseAppComponent.gson()

    /**
     * A new tagged logger is created on each access, and the getters call it only inside their
     * catch blocks.
     */
    val logger: Logger.Tagged
        get() = Logger.create(TextDecoder.decode(byteArrayOf(), 204))

}

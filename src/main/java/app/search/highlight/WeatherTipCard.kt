/*
 * Decides whether to show an evening tip card built from an IP-located daily forecast, and
 * supplies the card's icon, texts and fragment. shouldShow first checks the stored day-of-year and
 * the current hour, then calls loadForecast. loadForecast makes two IO requests and sets tipType
 * and tipText as side effects. shouldShow turns those into the presenter's startTime and endTime,
 * and getIconRes picks a drawable from tipType. The shown flag is cleared on each shouldShow call
 * and set only after both texts are built. The fragment's callback writes today's day-of-year to
 * MMKV.
 */
package app.search.highlight

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.fragment.app.Fragment
import app.battery.scene.SceneItem
import app.clean.model.BiAction
import app.tabs2.PageTab
import app.diagnostics.AppLogger as AppLog2
import app.weather.api.ApiConstants
import app.weather.api.ApiServices
import app.weather.api.model.DailyResponse
import app.weather.api.model.ForecastData
import okhttp3.ResponseBody
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import feature.guide.step2.SecondStepFragment
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.kandroidrz.pfpctseasy.hb.R
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

class WeatherTipCard : PageTab() {

    /**
     * Cleared at the start of every shouldShow call and set true only after both presenter texts
     * are assigned; isVisible returns it as is.
     */
    private var shown = false
    /**
     * One of the TIP_ constants, written only inside loadForecast. It starts as TIP_WEATHER and
     * otherwise keeps whatever the last forecast set.
     */
    private var tipType = 0
    /**
     * Text produced by loadForecast, either from the sky-code mapping or from the temperature
     * range. It is appended into the presenter strings.
     */
    private var tipText = e.h.b.a.a.a.a(byteArrayOf(), 56)

    /**
     * Any early return leaves shown false, so isVisible reports false until a full pass succeeds.
     */
    override suspend fun shouldShow(arg: Any?): Boolean {
        shown = false
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeInMillis = now
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        var needShow = false
        // The stored value defaults to -1 when nothing has been written, so the first evening
        // check passes. At 18:59 the hour is 18 and the check fails; at 19:00 it passes if the
        // stored day differs.
        val today = calendar.get(Calendar.DAY_OF_YEAR)
        // Only once per day, and only from 19:00 on
        if (MMKV.defaultMMKV().decodeInt(
                r.a.a.a.b.j.a.V(byteArrayOf(), 75),
                -1
            ) != today && hour >= 19
        ) {
            needShow = true
        }
        AppLog2.info(
            r.a.a.a.b.j.a.V(byteArrayOf(), 30),
            r.a.a.a.b.j.a.V(byteArrayOf(), 52)
        )
        // Returning here avoids both network requests outside the allowed window.
        if (!needShow) {
            return false
        }
        // Suspends through two IO requests. Besides the result, it sets tipType and tipText, which
        // the code below reads.
        needShow = loadForecast()
        if (!needShow) {
            return needShow
        }
        // For alert and warn, the colour span starts at index 5 and runs to the end, so it covers
        // tipText only if the fixed prefix is five characters long. setSpan throws
        // IndexOutOfBoundsException if the start exceeds the string length.
        presenter.startTime = (
            when (tipType) {
                TIP_LOWER -> e.h.b.a.a.a.a(byteArrayOf(), 50)
                TIP_ALERT, TIP_WARN -> {
                    val str = r.a.a.a.b.j.a.V(byteArrayOf(), 197) + tipText
                    val span = SpannableString(str)
                    span.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor(
                                e.h.b.a.a.a.a(byteArrayOf(), 102)
                            )
                        ),
                        5, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    span
                }
                else -> e.h.b.a.a.a.a(byteArrayOf(), 81)
            }
        )
        // For TIP_LOWER, the span covers indexes 4 to tipText.length + 4. A six-character tipText,
        // for example, is coloured from 4 to 10, which assumes exactly four characters precede it.
        presenter.endTime = (
            when (tipType) {
                TIP_LOWER -> {
                    val str = e.h.c.a.a.q(
                        byteArrayOf(), 236,
                        StringBuilder().append(r.a.a.a.b.j.a.V(byteArrayOf(), 168)).append(tipText)
                    )
                    val span = SpannableString(str)
                    span.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor(
                                e.h.b.a.a.a.a(byteArrayOf(), 209)
                            )
                        ),
                        4, tipText.length + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    span
                }
                // Alert and warn use fixed texts here; their tipText already appears in startTime.
                TIP_ALERT -> r.a.a.a.b.j.a.V(byteArrayOf(), 201)
                TIP_WARN -> r.a.a.a.b.j.a.V(byteArrayOf(), 236)
                else -> {
                    val str = e.h.b.a.a.a.a(byteArrayOf(), 214) + tipText
                    val span = SpannableString(str)
                    span.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor(
                                e.h.b.a.a.a.a(byteArrayOf(), 168)
                            )
                        ),
                        6, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    span
                }
            }
        )
        // Set only once both texts exist, so isVisible never reports a card whose texts were not
        // built in this pass.
        shown = true
        return needShow
    }

    override fun getOrder(): Int {
        return 100
    }

    /**
     * Reads tipType from the last loadForecast. TIP_WEATHER, TIP_LOWER and any other value all
     * fall through to the same drawable.
     */
    override fun getIconRes(): Int {
        AppLog2.debug(
            e.h.b.a.a.a.a(byteArrayOf(), 109),
            e.h.b.a.a.a.a(byteArrayOf(), 0) + tipType
        )
        return when (tipType) {
            TIP_WARN -> R.drawable.ak4
            TIP_ALERT -> R.drawable.qd
            TIP_WEATHER -> R.drawable.tp5
            else -> R.drawable.tp5
        }
    }

    /**
     * Builds the item from fixed constructor values only. The texts that vary by forecast are
     * written later through presenter in shouldShow.
     */
    override fun createPresenter(): SceneItem {
        val sceneItem = SceneItem(
            1,
            e.h.b.a.a.a.a(byteArrayOf(), 217),
            e.h.b.a.a.a.a(byteArrayOf(), 110),
            "",
            e.h.b.a.a.a.a(byteArrayOf(), 35),
            e.h.b.a.a.a.a(byteArrayOf(), 252),
            e.h.b.a.a.a.a(byteArrayOf(), 1),
            "",
            ""
        )
        sceneItem.state = 24
        return sceneItem
    }

    /**
     * Wraps the caller's callback. The wrapper ignores the boolean it receives, stores today's
     * day-of-year, and then always forwards the fragment with false.
     */
    override fun findFragment(callback: BiAction<Fragment, Boolean>): Fragment {
        return SecondStepFragment.newInstance({ fragment, _ ->
            // Remember the day the tip was handled so it is not shown again today
            val calendar = Calendar.getInstance(Locale.CHINA)
            calendar.timeInMillis = System.currentTimeMillis()
            MMKV.defaultMMKV().encode(e.h.b.a.a.a.a(byteArrayOf(), 87), calendar.get(Calendar.DAY_OF_YEAR))
            callback.run(fragment, false)
        })
    }

    /**
     * Ignores arg and reports the flag from the last shouldShow call.
     */
    override fun isVisible(arg: Any?): Boolean {
        Log.d(r.a.a.a.b.j.a.V(byteArrayOf(), 83), e.h.b.a.a.a.a(byteArrayOf(), 143) + shown)
        return shown
    }

    /**
     * Returns true only when the sky code starts with one of two prefixes, or when tomorrow's
     * minimum is at least 3 degrees below today's. Both requests run on Dispatchers.IO, and any
     * request failure yields false.
     */
    suspend fun loadForecast(): Boolean {
        // An exception from the request is logged and becomes a null body, so ipJson is null.
        // string() reads the whole body into memory.
        val ipJson = withContext(Dispatchers.IO) {
            val body: ResponseBody? = try {
                ApiServices.sharedInstance.ipApi.fetchIp(r.a.a.a.b.j.a.V(byteArrayOf(), 142))
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.i(r.a.a.a.b.j.a.V(byteArrayOf(), 56), e.h.b.a.a.a.a(byteArrayOf(), 18) + ex.message)
                null
            }
            body?.string()
        }
        // Collects the resolved coordinates. code is set to 1 only at the end of a fully
        // successful parse, and the check at 239 relies on that.
        val keyModel = ApiConstants.ModelKey(0)
        if (TextUtils.isEmpty(ipJson)) {
            AppLog2.info(
                e.h.b.a.a.a.a(byteArrayOf(), 19),
                e.h.b.a.a.a.a(byteArrayOf(), 146)
            )
        } else {
            AppLog2.info(
                r.a.a.a.b.j.a.V(byteArrayOf(), 44),
                e.h.b.a.a.a.a(byteArrayOf(), 250) + ipJson
            )
            // The label lets the JSON-failure branch leave this block with return@parse rather
            // than returning from loadForecast, so control still reaches the code check.
            run parse@{
                val element = try {
                    JsonParser.parseString(ipJson)
                } catch (ex: Exception) {
                    Log.d(e.h.b.a.a.a.a(byteArrayOf(), 2), r.a.a.a.b.j.a.V(byteArrayOf(), 250) + ex.message)
                    return@parse
                }
                val root = element!!.asJsonObject
                // If either member is missing or empty, the input is logged and code stays unset.
                val status = root[r.a.a.a.b.j.a.V(byteArrayOf(), 168)]?.asString
                val info = root[e.h.b.a.a.a.a(byteArrayOf(), 142)]?.asString
                if (TextUtils.isEmpty(status) || TextUtils.isEmpty(info)) {
                    AppLog2.info(
                        r.a.a.a.b.j.a.V(byteArrayOf(), 79),
                        e.h.b.a.a.a.a(byteArrayOf(), 212) + ipJson
                    )
                } else {
                    keyModel.validate(status!!)
                    // The split must yield exactly two parts, and each part must split again into
                    // exactly two numbers. Any other count is logged and ends the location step.
                    val coords = info!!.split(*charArrayOf())
                    if (coords.size != 2) {
                        AppLog2.info(
                            r.a.a.a.b.j.a.V(byteArrayOf(), 183),
                            e.h.b.a.a.a.a(byteArrayOf(), 129) + info
                        )
                    } else {
                        val cd1 = coords[0]
                        val cd2 = coords[1]
                        val ld1 = cd1.split(r.a.a.a.b.j.a.V(byteArrayOf(), 14))
                        val ld2 = cd2.split(*arrayOf<String>())
                        if (ld1.size != 2 || ld2.size != 2) {
                            AppLog2.info(
                                e.h.b.a.a.a.a(byteArrayOf(), 228),
                                r.a.a.a.b.j.a.V(byteArrayOf(), 178) + info
                            )
                        } else {
                            // Midpoint of the two corners
                            val lt1 = ld1[0].toDouble()
                            val lt2 = ld2[0].toDouble()
                            val ln1 = ld1[1].toDouble()
                            val ln2 = ld2[1].toDouble()
                            // ratio is the mean of the first numbers and offset the mean of the
                            // second. For example, 30.0 and 31.0 give 30.5, and 120.0 and 121.0
                            // give 120.5.
                            keyModel.ratio = (lt1 + lt2) / 2
                            keyModel.offset = (ln1 + ln2) / 2
                            // The only success marker checked later.
                            keyModel.code = 1
                        }
                    }
                }
            }
        }
        if (keyModel.code != 1) {
            return false
        }
        val pos = keyModel.offset
        val lat = keyModel.ratio
        // fetchDaily gets ratio first and offset second, each via toString, so 30.5 is sent as
        // "30.5".
        val forecastJson = withContext(Dispatchers.IO) {
            val body: ResponseBody? = try {
                ApiServices.sharedInstance.dailyApi.fetchDaily(lat.toString(), pos.toString())
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.i(r.a.a.a.b.j.a.V(byteArrayOf(), 25), r.a.a.a.b.j.a.V(byteArrayOf(), 41) + ex.message)
                null
            }
            body?.string()
        }
        // An empty or failed response ends with false, leaving tipType and tipText as they were
        // before this call.
        if (TextUtils.isEmpty(forecastJson)) {
            return false
        }
        // A Gson failure is logged and leaves response null. The null-safe chain below then leads
        // to the empty-skycon branch and the empty-temperature branch, and the method returns
        // false.
        var response: DailyResponse<ForecastData>? = null
        try {
            response = Gson().fromJson(forecastJson, ForecastTypeToken().type)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.i(e.h.b.a.a.a.a(byteArrayOf(), 125), ex.message.toString())
        }
        val daily = response?.result?.daily
        val skycons = daily?.skyconDay
        val temps = daily?.temperature
        var hasTip: Boolean
        var lowerTemp = false
        // The list needs at least three entries because index 2 is read.
        if (skycons == null || skycons.isEmpty()) {
            AppLog2.info(
                r.a.a.a.b.j.a.V(byteArrayOf(), 42),
                r.a.a.a.b.j.a.V(byteArrayOf(), 56)
            )
            hasTip = false
        } else if (skycons.size < 3) {
            AppLog2.info(
                e.h.b.a.a.a.a(byteArrayOf(), 63),
                e.h.b.a.a.a.a(byteArrayOf(), 14)
            )
            hasTip = false
        } else {
            val code = skycons[2].value
            if (TextUtils.isEmpty(code)) {
                AppLog2.info(
                    r.a.a.a.b.j.a.V(byteArrayOf(), 242),
                    r.a.a.a.b.j.a.V(byteArrayOf(), 211)
                )
                hasTip = false
            } else {
                // Each listed code maps to a fixed text, and unmatched codes get a fallback. also
                // stores the result in tipText even when no tip follows, and the temperature
                // branch can later overwrite it.
                when (code!!) {
                    e.h.b.a.a.a.a(byteArrayOf(), 193) -> r.a.a.a.b.j.a.V(byteArrayOf(), 180)
                    e.h.b.a.a.a.a(byteArrayOf(), 206) -> r.a.a.a.b.j.a.V(byteArrayOf(), 160)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 18) -> r.a.a.a.b.j.a.V(byteArrayOf(), 81)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 108) -> e.h.b.a.a.a.a(byteArrayOf(), 207)
                    e.h.b.a.a.a.a(byteArrayOf(), 179) -> r.a.a.a.b.j.a.V(byteArrayOf(), 142)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 191) -> e.h.b.a.a.a.a(byteArrayOf(), 200)
                    e.h.b.a.a.a.a(byteArrayOf(), 79) -> e.h.b.a.a.a.a(byteArrayOf(), 152)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 215) -> r.a.a.a.b.j.a.V(byteArrayOf(), 228)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 65) -> r.a.a.a.b.j.a.V(byteArrayOf(), 70)
                    e.h.b.a.a.a.a(byteArrayOf(), 29) -> r.a.a.a.b.j.a.V(byteArrayOf(), 2)
                    e.h.b.a.a.a.a(byteArrayOf(), 166) -> e.h.b.a.a.a.a(byteArrayOf(), 95)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 129) -> e.h.b.a.a.a.a(byteArrayOf(), 250)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 168) -> r.a.a.a.b.j.a.V(byteArrayOf(), 235)
                    e.h.b.a.a.a.a(byteArrayOf(), 156) -> e.h.b.a.a.a.a(byteArrayOf(), 150)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 49) -> e.h.b.a.a.a.a(byteArrayOf(), 19)
                    e.h.b.a.a.a.a(byteArrayOf(), 32) -> r.a.a.a.b.j.a.V(byteArrayOf(), 202)
                    e.h.b.a.a.a.a(byteArrayOf(), 141) -> e.h.b.a.a.a.a(byteArrayOf(), 1)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 101) -> r.a.a.a.b.j.a.V(byteArrayOf(), 102)
                    r.a.a.a.b.j.a.V(byteArrayOf(), 125) -> e.h.b.a.a.a.a(byteArrayOf(), 97)
                    e.h.b.a.a.a.a(byteArrayOf(), 253) -> r.a.a.a.b.j.a.V(byteArrayOf(), 40)
                    else -> r.a.a.a.b.j.a.V(byteArrayOf(), 171)
                }.also { tipText = it }
                when {
                    code.startsWith(
                        e.h.b.a.a.a.a(byteArrayOf(), 251)
                    ) -> {
                        tipType = TIP_WARN
                        hasTip = true
                    }
                    code.startsWith(
                        e.h.b.a.a.a.a(byteArrayOf(), 103)
                    ) -> {
                        tipType = TIP_ALERT
                        hasTip = true
                    }
                    else -> {
                        // No tip comes from the sky code here, so control falls through to the
                        // temperature check.
                        tipType = TIP_WEATHER
                        hasTip = false
                    }
                }
            }
        }
        // Runs only when the sky code gave no tip. It needs at least three entries and compares
        // the minimum at index 1 with the minimum at index 2.
        if (!hasTip) {
            if (temps == null || temps.isEmpty()) {
                AppLog2.info(
                    e.h.b.a.a.a.a(byteArrayOf(), 77),
                    r.a.a.a.b.j.a.V(byteArrayOf(), 33)
                )
            } else if (temps.size < 3) {
                AppLog2.info(
                    e.h.b.a.a.a.a(byteArrayOf(), 253),
                    e.h.b.a.a.a.a(byteArrayOf(), 158)
                )
            } else {
                val today = temps[1].min
                val tomorrow = temps[2].min
                val tomorrowMax = temps[2].max
                if (today == null || tomorrow == null) {
                    AppLog2.info(
                        e.h.b.a.a.a.a(byteArrayOf(), 45),
                        e.h.b.a.a.a.a(byteArrayOf(), 126)
                    )
                } else if (today - tomorrow < 3) {
                    AppLog2.info(
                        e.h.b.a.a.a.a(byteArrayOf(), 4),
                        r.a.a.a.b.j.a.V(byteArrayOf(), 221)
                    )
                } else {
                    tipType = TIP_LOWER
                    lowerTemp = true
                    // toInt truncates toward zero, so 8.7 becomes 8. With a maximum of 15.2, the
                    // text is 8, the separator, 15 and the degree sign.
                    tipText =
                        if (tomorrowMax == null) e.h.b.a.a.a.a(byteArrayOf(), 204) + tomorrow.toInt() + DEGREE
                        else tomorrow.toInt().toString() + r.a.a.a.b.j.a.V(byteArrayOf(), 197) +
                                tomorrowMax.toInt() + DEGREE
                }
            }
            // Stays false unless the temperature-drop branch ran.
            hasTip = lowerTemp
        }
        return hasTip
    }

    /**
     * The subclass keeps the generic arguments available at runtime so Gson can build the nested
     * response type.
     */
    internal class ForecastTypeToken : TypeToken<DailyResponse<ForecastData?>?>()

    companion object {
        /**
         * tipType starts at 0, which is TIP_WEATHER.
         */
        const val TIP_WEATHER = 0
        const val TIP_LOWER = 1
        const val TIP_ALERT = 2
        const val TIP_WARN = 3

        /**
         * Appended after temperatures in tipText.
         */
        private const val DEGREE = '℃'

        /**
         * Both calls run once when the companion object initializes, and their results are
         * discarded.
         */
        init {
            e.h.b.a.a.a.a(byteArrayOf(), 173)
            r.a.a.a.b.j.a.V(byteArrayOf(), 141)
        }
    }
}

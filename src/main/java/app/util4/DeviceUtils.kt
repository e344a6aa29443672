/*
 * Device helpers plus request signing: generateSignature sorts, filters and MD5-hashes key/value
 * pairs, adds the hash as one more pair, and returns all pairs as Base64url JSON. toPairList turns
 * any Gson-serializable object into such pairs. Gson failures are printed and give empty results.
 */
package app.util4

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.common.util.CommonUtils2
import base.app.core.AppComponentHolder
import app.core.log.Logger
import app.core.AppProxy
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import com.google.gson.Gson
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import java.util.Locale

@Suppress("PropertyName")
object DeviceUtils {

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        val contentResolver = AppComponentHolder.baseAppComponent.contextProvider.get().contentResolver
        // Reads a Settings.Secure value by a decoded key through the app context's resolver, and
        // logs it before returning it.
        val androidId = Settings.Secure.getString(contentResolver, ByteStringDecoder.decode(byteArrayOf(), 77))
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 13), ByteStringDecoder.decode(byteArrayOf(), 239) + androidId)
        return androidId
    }

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL



    /**
     * 生成签名规则
     */
    fun generateSignature(pewPair: MutableList<Pair<String, String>>): String {
        // Sorts the caller's list in place by key, so the list passed in is reordered and later
        // also grows by one entry.
        pewPair.sortWith(Comparator { a, b ->
            if (a == null && b == null) {
                return@Comparator 0
            } else if (a == null && b != null) {
                return@Comparator 1
            } else if (a != null && b == null) {
                return@Comparator -1
            }
            return@Comparator a!!.first.compareTo(b!!.first)
        })
        // Pairs with empty values and the pair with one decoded key are kept out of the signed
        // text but stay in the list.
        val filterPair = pewPair.filter {
            !it.second.isNullOrEmpty() && it.first != TextDecoder.decode(byteArrayOf(), 243)
        }
        // Joins as key=value with a decoded separator, then appends a decoded suffix and the
        // version name; e.g. sorted [(a,1),(b,2),(c,"")] gives a=1, separator, b=2, suffix,
        // version.
        val signatureBuilder = StringBuilder(filterPair.joinToString(separator = TextDecoder.decode(byteArrayOf(), 40), transform = PairToStringMapper))
                .append(ByteStringDecoder.decode(byteArrayOf(), 181))
                .append(AppProxy.config.getVersionName())

        val signatureSource = signatureBuilder.toString()
        if (CommonUtils2.isLoggable(1)) {
            Logger.create(TextDecoder.decode(byteArrayOf(), 195) + DeviceUtils::class.java.simpleName)
                    .debug(ByteStringDecoder.decode(byteArrayOf(), 218) + signatureSource)
        }

        val md5 = signatureSource.encodeUtf8().md5().hex().toUpperCase(Locale.getDefault())
        // The hash is added last under a decoded key, so toMap keeps it over any earlier pair with
        // that key.
        pewPair.add(Pair(ByteStringDecoder.decode(byteArrayOf(), 249), md5))

        // The JSON holds every non-empty pair, including any excluded from the signature; for
        // duplicate keys the later pair wins.
        val params = pewPair.filter {
            !it.second.isNullOrEmpty()
        }.map {
            Pair(it.first, it.second)
        }.toMap()
        val json = try {
            Gson().toJson(params)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (CommonUtils2.isLoggable(1)) {
            Logger.create(TextDecoder.decode(byteArrayOf(), 31) + DeviceUtils::class.java.simpleName)
                    .debug(ByteStringDecoder.decode(byteArrayOf(), 249) + json)
        }
        return json?.encodeUtf8()?.base64Url() ?: ""
    }

    /**
     * Serializes the receiver with Gson and reads back its top-level keys; nested objects and
     * arrays become their JSON text, and a Gson failure gives an empty list.
     */
    fun Any.toPairList(): MutableList<Pair<String, String>> {
        val resultList = mutableListOf<Pair<String, String>>()
        val jsonString = try {
            Gson().toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (jsonString != null) {
            val jsonObject = JSONObject(jsonString)
            for (key in jsonObject.keys()) {
                val value = jsonObject[key].toString()
                resultList.add(Pair(key, value))
            }
        }
        return resultList
    }

}

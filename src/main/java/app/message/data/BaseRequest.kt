/*
 * Supplies the fields that every request body shares: the channel id, the creation time in
 * milliseconds, the current music volume and several fixed values. All of them are set once, when
 * a subclass instance is built. getSignature turns the object into a pair list and signs it
 * through DeviceUtils.
 */
package app.message.data

import android.media.AudioManager
import app.core.AppProxy
import app.util4.DeviceUtils
import com.google.gson.annotations.SerializedName
import base.app.core.AppComponentHolder

abstract class BaseRequest {
    @SerializedName("eleNumber")
    private var eleNumber = r.a.a.a.b.j.a.V(byteArrayOf(), 238)
    @SerializedName("eleStatus")
    private var eleStatus = e.h.b.a.a.a.a(byteArrayOf(), 95)
    @SerializedName("appid")
    private var appId: String = AppProxy.getChannel()
    @SerializedName("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()
    @SerializedName("wifissid")
    private var wifiSsid: String = e.h.b.a.a.a.a(byteArrayOf(), 253)
    /**
     * Reads the STREAM_MUSIC level from the system audio service. If no AudioManager is returned,
     * the cast gives null and the value becomes "0".
     */
    @SerializedName("musicVolume")
    private var musicVolume: String = run {
        val audioManager =
            AppComponentHolder.baseAppComponent.context.get()
                .getSystemService(r.a.a.a.b.j.a.V(byteArrayOf(), 100)) as AudioManager?
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        volume.toString()
    }

    /**
     * Builds the pair list from this instance through the DeviceUtils extension, then signs it.
     * The timestamp is fixed at construction, so repeated calls on one instance use the same time.
     */
    fun getSignature(): String {
        val sortList = with(DeviceUtils) { this@BaseRequest.toPairList() }
        return DeviceUtils.generateSignature(sortList)
    }
}

package app.callback

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.fragment.FragmentLogger
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger

/**
 * Handles initialisation of the DPSdk.
 */
internal object NewsSdkInitializer {

    /** LiveData holding the SDK ready state. */
    @JvmField val isReady = MutableLiveData<Boolean>()

    /** Number of initialisation attempts; checked against [maxInitRetries]. */
    val initAttempts = AtomicInteger(0)
    private const val maxInitRetries = 3

    init {
        // The decoded value is not used.
        r.a.a.a.b.j.a.V(byteArrayOf(), 9)
    }

    /**
     * Initialises the SDK with the given [context].
     *
     * If [initAttempts] has already reached [maxInitRetries], only logs
     * the attempt count and returns.
     */
    @JvmStatic
    fun initSdk(context: Context) {
        if (initAttempts.get() >= maxInitRetries) {
            Logger.error(
                FragmentLogger,
                e.h.b.a.a.a.a(byteArrayOf(), 200),
                e.h.c.a.a.q(
                    byteArrayOf(),
                    193,
                    StringBuilder().append(r.a.a.a.b.j.a.V(byteArrayOf(), 117)).append(initAttempts.get())
                )
            )
            return
        }
        val config = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(InitCompleteListener.INSTANCE)
            .build()
        DPSdk.init(context, e.h.b.a.a.a.a(byteArrayOf(), 143), config)
    }
}

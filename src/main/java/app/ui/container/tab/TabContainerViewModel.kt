/*
 * Builds the fragment for a named tab and wraps the outcome in a Resource, where code 0 carries
 * the fragment and code 1 carries only a message. loadDataSync looks up the tab, then picks a
 * branch by the tab's type. Each branch runs its own source checks and the shared DbaReporter
 * device checks, then yields a Single. The method awaits that Single and maps success or failure
 * to a Resource. Refusals are returned as Single.error, so they reach the try block at the end and
 * become code-1 results rather than escaping the method.
 */
package app.ui.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import base.app.core.AppComponentHolder
import base.app.core.BaseActivity
import app.base.log.Logger
import app.clean.model.Resource
import app.config.model.AdConfig
import app.config.model.AdConfigPrinter
import app.core.DbaReporter
import app.core.state.ContentGate
import app.fragment.route.FragmentLoader
import app.fragment.route.LoadContext
import app.fragment.route.KuaiShouVideoMapper
import app.fragment.route.ValueExtractor
import app.shared.messages.DeviceMessages
import app.strings.ByteStringDecoder
import app.tabs.TabUtils
import app.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

class TabContainerViewModel : ViewModel() {

    companion object {
        /**
         * Runs once, when the companion is first initialised; the decoded value is discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 162)
        }
    }

    suspend fun loadDataSync(
        activity: FragmentActivity,
        tabName: String
    ): Resource<Fragment> {
        // An unknown tag returns a code-1 Resource at once, before any loader is built.
        val item = TabUtils.instance.findTabByTag(tabName)
            ?: return Resource(1, TextDecoder.decode(byteArrayOf(), 216))

        // Typed as Single<*> because the branches emit different element types; the result is cast
        // back to Fragment after awaiting.
        val tabLoader: Single<*> = when (item.type) {
            ByteStringDecoder.decode(byteArrayOf(), 171) -> run {
                // A blocked ContentGate refuses the tab before a FragmentLoader is created.
                if (ContentGate.isBlocked()) {
                    return@run Single.error<Fragment>(IllegalStateException(TextDecoder.decode(byteArrayOf(), 3)))
                }

                val loader = FragmentLoader(item, activity, true, false)

                val ds = loader.dataSource
                if (ds != null) {
                    val dsType = ds.type
                    // Refuses the tab when the data source type is null or empty and also differs
                    // from the decoded constant.
                    if (dsType.isNullOrEmpty() && ds.type != ByteStringDecoder.decode(byteArrayOf(), 151)) {
                        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 175) + ds.type)
                        // Decodes the message in place
                        val bytes = byteArrayOf()
                        // Walks from the last index down to 1, so each byte is combined with its
                        // predecessor while that predecessor still holds its original value. Byte
                        // 0 is then combined with 60 separately.
                        var index = bytes.size - 1
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 60).toByte()
                        return@run Single.error<Fragment>(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    }
                }

                val application = AppComponentHolder.baseAppComponent
                    .applicationProvider.get()
                // The three device checks run in this order, and the first one that returns true
                // ends the branch. That check is reported under code 13, its message is logged,
                // and the shared blocked message is returned as an error.
                if (DbaReporter.canUseDba(application)) {
                    DbaReporter.reportDba(13)
                    Logger.log(ByteStringDecoder.decode(byteArrayOf(), 154) + DeviceMessages.dbaMessage())
                    return@run Single.error<Fragment>(IllegalStateException(DeviceMessages.blockedMessage()))
                }
                if (DbaReporter.isNormalRomsOk()) {
                    DbaReporter.reportRom(13)
                    Logger.log(ByteStringDecoder.decode(byteArrayOf(), 43) + DeviceMessages.romMessage())
                    return@run Single.error<Fragment>(IllegalStateException(DeviceMessages.blockedMessage()))
                }
                if (DbaReporter.isOsVersionValid()) {
                    DbaReporter.reportOsVersion(13)
                    Logger.log(ByteStringDecoder.decode(byteArrayOf(), 179) + DeviceMessages.osVersionMessage())
                    return@run Single.error<Fragment>(IllegalStateException(DeviceMessages.blockedMessage()))
                }

                // A current request with a non-empty sdkType takes priority over the data-source
                // fallback below.
                val request = loader.getCurrentRequest()
                val repoKey = request?.sdkType
                if (request != null && !repoKey.isNullOrEmpty()) {
                    // isSdkTypeFirst and the default case make the same loadFragment call, so only
                    // isSdkTypeSecond takes a different path, through FragmentRequest and
                    // AdConfigPrinter.
                    val repo = if (request.isSdkTypeSecond) {
                        FragmentLoader.FragmentRequest(
                            loader.lifecycleOwner,
                            AdConfigPrinter(request),
                            loader.preload
                        ).load()
                    } else if (request.isSdkTypeFirst) {
                        loader.loadFragment(request, loader.preload)
                    } else {
                        loader.loadFragment(request, loader.preload)
                    }
                    // If the load returns null, a NullPointerException is thrown here while the
                    // Single is still being built. This happens outside the try at the end, so it
                    // propagates out of loadDataSync instead of becoming a code-1 Resource.
                    return@run repo?.firstOrError() ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 138))
                }

                val source = loader.dataSource
                if (source != null) {
                    val sdkType = source.sdkType
                    // The fallback is used when the data source has a non-empty sdkType or its
                    // type matches the decoded constant. It loads with a fresh AdConfig whose
                    // sdkType is set from a decoded constant, not taken from the source.
                    if (!sdkType.isNullOrEmpty() || source.type == TextDecoder.decode(byteArrayOf(), 75)) {
                        Logger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 251))
                        val config = AdConfig()
                        config.sdkType = TextDecoder.decode(byteArrayOf(), 67)
                        return@run loader.loadFragment(config, loader.preload).firstOrError()
                    }
                }

                // Reached when neither the request nor the data source qualifies; the request's
                // sdkType is appended to the error message and may print as null.
                Single.error<Fragment>(
                    IllegalStateException("${TextDecoder.decode(byteArrayOf(), 254)}${request?.sdkType}]")
                )
            }

            TextDecoder.decode(byteArrayOf(), 158) -> run {
                // LoadContext needs a BaseActivity, so any other activity is refused first.
                if (activity !is BaseActivity) {
                    return@run Single.error<Fragment>(IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 17)))
                }

                val loader = LoadContext(activity, item)
                val tab = loader.source
                // A LoadContext without a source is refused with a NullPointerException wrapped in
                // Single.error, so it is still caught by the final try.
                if (tab == null) {
                    Logger.log(TextDecoder.decode(byteArrayOf(), 237))
                    // Decodes the message in place
                    val bytes = byteArrayOf()
                    var index = bytes.size - 1
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 60).toByte()
                    return@run Single.error<Fragment>(NullPointerException(String(bytes, Charsets.UTF_8)))
                }
                if (tab.type != TextDecoder.decode(byteArrayOf(), 77)) {
                    Logger.log(TextDecoder.decode(byteArrayOf(), 49) + tab.type)
                    // Decodes the message in place
                    val bytes = byteArrayOf()
                    var index = bytes.size - 1
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 60).toByte()
                    return@run Single.error<Fragment>(IllegalStateException(String(bytes, Charsets.UTF_8)))
                }

                val application = AppComponentHolder.baseAppComponent
                    .applicationProvider.get()
                // Runs the same three device checks as the first branch, in the same order, but
                // reports them under code 4.
                if (DbaReporter.canUseDba(application)) {
                    DbaReporter.reportDba(4)
                    Logger.log(ByteStringDecoder.decode(byteArrayOf(), 233) + DeviceMessages.dbaMessage())
                    return@run Single.error<Fragment>(IllegalStateException(DeviceMessages.blockedMessage()))
                }
                if (DbaReporter.isNormalRomsOk()) {
                    DbaReporter.reportRom(4)
                    Logger.log(ByteStringDecoder.decode(byteArrayOf(), 252) + DeviceMessages.romMessage())
                    return@run Single.error<Fragment>(IllegalStateException(DeviceMessages.blockedMessage()))
                }
                if (DbaReporter.isOsVersionValid()) {
                    DbaReporter.reportOsVersion(4)
                    Logger.log(ByteStringDecoder.decode(byteArrayOf(), 186) + DeviceMessages.osVersionMessage())
                    return@run Single.error<Fragment>(IllegalStateException(DeviceMessages.blockedMessage()))
                }

                // Looks the service up through ARouter by a decoded path. A null result or an
                // object that is not a KuaiShouVideo becomes an error instead of a
                // ClassCastException.
                val video = ARouter.getInstance()
                    .build(TextDecoder.decode(byteArrayOf(), 199))
                    .navigation() as? KuaiShouVideo
                    ?: return@run Single.error<Fragment>(
                        IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 174))
                    )

                // The lifecycle transformer is applied before mapping, so the mapping steps run
                // under the provider's lifecycle binding. KuaiShouVideoMapper maps the source tab
                // to an intermediate value, and ValueExtractor maps that to the emitted result.
                Single.just(tab)
                    .compose(loader.provider.lifecycleTransformer())
                    .map(KuaiShouVideoMapper(loader, video))
                    .map(ValueExtractor)
            }

            else -> Single.error<Fragment>(IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 207)))
        }

        return try {
            // If the emitted value is not a Fragment, the cast throws, and the catch below turns
            // that into a code-1 Resource.
            val fragment = tabLoader.cast(Any::class.java).await() as Fragment?
            if (fragment != null) {
                Resource(0, ByteStringDecoder.decode(byteArrayOf(), 168), fragment)
            } else {
                // Only reached if the awaited value is null after the cast.
                Resource(
                    1,
                    TextDecoder.decode(byteArrayOf(-19, 103, -57, 47, -110, 47, -54, 110, -33, 55, -125, 38), 8)
                )
            }
        } catch (e: Throwable) {
            // Every failure path, whether an error Single, a cast failure or cancellation, becomes
            // the same code-1 Resource; the cause is only printed to the stack trace.
            e.printStackTrace()
            Resource(1, ByteStringDecoder.decode(byteArrayOf(), 228))
        }
    }
}

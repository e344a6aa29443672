package stubs.server

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Stand-in for the WeChat app on the device (a host): installed as com.tencent.mm, it answers the sign-in request
// that the app sent through the WeChat SDK as WeChat does, by opening the app's callback activity
// (<package>.wxapi.WXEntryActivity) with an authorization code from WeChat's server stand-in (WeChatRoutes).
object WeChatApp {
    const val PACKAGE = "com.tencent.mm"

    fun install() {
        val info = PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    // answers the last request the app sent to WeChat; returns the callback activity it opened, or null when none was sent
    fun answer(): Activity? {
        val app = RuntimeEnvironment.getApplication()
        val sent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == PACKAGE }
            ?: return null
        val req = SendAuth.Req(sent.extras ?: Bundle())
        val resp = SendAuth.Resp().apply {
            errCode = 0
            code = WeChatRoutes.authorize()
            state = req.state
        }
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=" + req.openId.orEmpty()
            this.bundle = bundle
        })
        val callback = shadowOf(app).nextStartedActivity ?: return null
        val cls = Class.forName(callback.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, callback).setup().get()
    }
}

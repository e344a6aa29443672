package app.consent.terms

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.sync.Reporter
import app.clean.model.Consumer2
import app.helper.PromptManager
import app.start.StartedAppTest
import app.crypto.text.TextDecoder
import app.storage.KeyValueStore
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// the terms (WelcomeDialog, as PromptManager shows them): a refusal stores nothing, agreeing stores the consent and answers yes. The start-up hooks run the scenes' one deferred
// fetch 10 s after the app comes to the foreground.
@RunWith(RobolectricTestRunner::class)
class ConsentTest : StartedAppTest() {

    private inline fun <reified T : Fragment> tap(activity: FragmentActivity, id: Int) {
        settle(3_000) { activity.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        val dialog = activity.supportFragmentManager.fragments.lastOrNull { it is T && it.isResumed }
            ?: error("shown: " + activity.supportFragmentManager.fragments)
        // agreeing throws in SdkRouter.reset() (its route is hidden) after it has stored and handed on the answer
        runCatching { dialog.requireView().findViewById<View>(id)!!.performClick() }
        settle(500)
    }

    private fun ask(activity: FragmentActivity): MutableList<Boolean> {
        val answers = ArrayList<Boolean>()
        PromptManager.showPermissionDialog(activity, object : Consumer2<Boolean> {
            override fun accept(agreed: Boolean) { answers.add(agreed) }
        })
        return answers
    }

    // the time of the agreement, as the dialogs store it (KeyValueStore.writeLongC, its key through the same decoder call)
    private fun consentTime() = KeyValueStore.getInstance().mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 105), 0L)

    @Test
    fun refusingStoresNothingAgreeingStoresTheConsent() {
        LocalServer.start()
        startApp()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PromptManager.retryCount = 0
        val before = consentTime()
        // a refusal asks again through ConsentDialog, whose tag is hidden and equals the WelcomeDialog's, which is still
        // being dismissed: the ConsentDialog is taken as shown and never answers, so the refusal stores nothing
        val refused = ask(activity)
        tap<WelcomeDialog>(activity, R.id.btn_disagree)
        settle(1_000)
        assertTrue(refused.isEmpty())
        assertEquals(before, consentTime())
        assertTrue(activity.supportFragmentManager.fragments.none { it is WelcomeDialog || it is ConsentDialog })

        val agreed = ask(activity)
        tap<WelcomeDialog>(activity, R.id.btn_agree)
        assertEquals(listOf(true), agreed)
        assertTrue(consentTime() > before)

        settle(12_000) { Reporter.started }
        assertTrue(Reporter.started)
    }
}

package com.mc.cpyr.amazing.module_body.view

import androidx.fragment.app.FragmentActivity
import app.main.feature.body.redpack.databinding.BodyBinding
import app.redpack.model.RedPackSummary
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.google.gson.Gson
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer

// the body page's form is saved to the server and shown again (type and numbers) when the page opens anew.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class BodyTest : StartedAppTest() {

    @Test
    fun savesTheFormAndShowsItAgain() {
        LocalServer.start()
        val main = startApp()
        val body = (openRoute(main, "/body/page/home") as FragmentActivity).supportFragmentManager.fragments.single() as BodyFragment
        with(body.binding as BodyBinding) {
            typeGroup.check(R.id.nvj)
            totalAmountInput.setText("170")
            remainingCountInput.setText("60")
            remainingAmountInput.setText("65")
            submitButton.performClick()
        }
        val saved = Gson().fromJson(LocalServer.state.store[""]!!.payload, RedPackSummary::class.java)
        assertEquals(listOf(2, 170, 60, 65), listOf(saved.count, saved.totalAmount, saved.remainingCount, saved.remainingAmount))

        val again = (openRoute(main, "/body/page/home") as FragmentActivity).supportFragmentManager.fragments.single() as BodyFragment
        settle { again.viewModel2.countData.value != null }
        settle(500)
        with(again.binding as BodyBinding) {
            assertEquals(R.id.nvj, typeGroup.checkedRadioButtonId)
            assertEquals(listOf("170", "60", "65"), listOf(totalAmountInput, remainingCountInput, remainingAmountInput).map { it.text.toString() })
        }
    }
}

package com.mc.cpyr.module_phrase.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.room.Room
import app.ads.dialog.AdDialogFragment
import app.databinding.layout.AdCountdownBinding
import app.game.award.presenter.GameAwardPresenter
import app.game.award.presenter.RangeInfo
import app.game.session.Round
import app.phrase.ui.answerResult
import app.reward.dialog2.AdCountdownDialog
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.google.gson.Gson
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.game.bank.Decimal
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.After
import org.junit.Before
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.LocalServer
import stubs.server.ServerState

// the idiom quiz from the app's start on Room's in-memory PhraseDatabase (its name and asset file are hidden):
// the generated DAO serves the rounds, answers are scored, and every 4th level goes through the ad stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class PhraseFragmentTest : StartedAppTest() {

    // the page's Lottie asset names are hidden (empty): Lottie's loader is held so that file-not-found does not throw
    private val lottie = LottieTask.EXECUTOR

    @Before
    fun holdLottie() { LottieTask.EXECUTOR = Executor {} }

    @After
    fun releaseLottie() { LottieTask.EXECUTOR = lottie }

    private val rows = listOf(
        listOf("一心一意", "一", "心", "一", "意"), listOf("一马当先", "一", "马", "当", "先"),
        listOf("三心二意", "三", "心", "二", "意"), listOf("十全十美", "十", "全", "十", "美"),
        listOf("五光十色", "五", "光", "十", "色"),
    )

    // the quiz's database is built under a hidden (empty) name from a hidden asset file: Room's in-memory builder makes it
    // with the rows the asset would hold, and the database's lazy instance holds it in place of the named one
    private fun inMemoryDatabase() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PhraseDatabase::class.java)
            .allowMainThreadQueries().build()
        rows.forEachIndexed { i, row ->
            db.openHelper.writableDatabase.execSQL("INSERT INTO phrase (_id, phrase, a, b, c, d, level) VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(i + 1, row[0], row[1], row[2], row[3], row[4], "1"))
        }
        val lazy = PhraseDatabase::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, db)
    }

    // an answer as the choice's click gives it to the view model
    private fun answer(quiz: PhraseFragment, round: Round, label: String) = runBlocking {
        val cell = round.options[round.total * 4 + round.number]
        cell.note = label
        quiz.viewModel.finished = true
        quiz.viewModel.answerResult(cell, round.choices.first { it.label == label }, quiz.requireActivity())
    }

    @Test
    fun answersAreScoredAndEveryFourthLevelShowsAnAd() {
        LocalServer.start()
        val main = startApp()
        inMemoryDatabase()
        val page = openRoute(main, "/phrase/new") as FragmentActivity
        val quiz = page.supportFragmentManager.fragments.single() as PhraseFragment
        settle { quiz.viewModel.phraseList.value != null }

        // a round: a 4x4 grid whose cross shares the answer at its centre, and the answer among the choices
        val round = quiz.viewModel.phraseList.value!!
        val centre = round.options[round.total * 4 + round.number]
        assertEquals(round.label, centre.text)
        assertTrue(centre.flag)
        assertTrue(round.choices.any { it.label == round.label })
        assertTrue(round.target.phrase != round.prompt.phrase)
        assertEquals(round.choices.size, quiz.gridAdapter!!.itemCount)
        assertEquals(16, quiz.adapter!!.itemCount)
        val wrongLabel = round.choices.first { it.label != round.label }.label

        // a wrong answer counts as answered, not as correct, leaves the streak and gives no gold
        val turn = quiz.viewModel.scoreState.value!!
        // the day's answers so far, all but one of its count, were wrong: the correct ones left still pay
        turn.session.answered = turn.session.maxAnswers - 1
        val answered = turn.session.answered
        val correct = turn.session.correct
        val streak = turn.score.streak
        answer(quiz, round, wrongLabel)
        assertEquals(answered + 1, turn.session.answered)
        assertEquals(correct, turn.session.correct)
        assertEquals(streak, turn.score.streak)
        assertEquals(GameAwardType.GIFTBAG, quiz.viewModel.presenter.awardType)

        // a right answer adds to the correct count and the streak; it is paid in gold behind the countdown dialog, whose
        // close hands the positive amount on: the gold flies to the wallet (status 1) and the level ends
        answer(quiz, round, round.label)
        assertEquals(answered + 2, turn.session.answered)
        assertEquals(correct + 1, turn.session.correct)
        assertEquals(streak + 1, turn.score.streak)
        settle { page.supportFragmentManager.fragments.any { it is AdCountdownDialog } }
        val countdown = page.supportFragmentManager.fragments.single { it is AdCountdownDialog } as AdCountdownDialog
        (countdown.binding as AdCountdownBinding).a.performClick()
        settle { quiz.viewModel.attempts.value == 1 }
        assertEquals(1, quiz.viewModel.status.value)

        // each paid answer ends a level; the 4th level asks the ad stand-in for its video
        val shown = ArrayList<Fragment>()
        quiz.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { shown.add(f) }
        }, false)
        for (level in 2..3) {
            quiz.viewModel.onAwarded(0f)
            settle(500)
        }
        // each level loads a new round from the database
        assertTrue(quiz.viewModel.phraseList.value !== round)
        assertEquals(3, quiz.viewModel.attempts.value)
        assertTrue(shown.isEmpty())
        quiz.viewModel.onAwarded(0f)
        settle(500)
        assertEquals(4, quiz.viewModel.attempts.value)
        assertTrue(shown.single() is AdDialogFragment)

        // the server's award range in two decimals: the game's amounts are kept in two
        LocalServer.state.store[""] = ServerState.Stored(Gson().toJson(RangeInfo("0", "90", "1.5", 2)), System.currentTimeMillis())
        val config = GameAwardPresenter()
        var fetched = false
        config.fetchBalance { fetched = true }
        settle(3_000) { fetched }
        assertEquals(Decimal.TWO_DECIMAL, config.decimalMode)
    }
}

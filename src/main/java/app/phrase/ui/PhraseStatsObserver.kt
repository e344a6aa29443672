/*
 * Writes an observed Turn into three text views: the score streak, the answers still needed, and
 * the skips left, each with its number highlighted through SpanUtils. It also stores the skips
 * left on the fragment.
 */
package app.phrase.ui

import android.graphics.Color
import androidx.lifecycle.Observer
import app.animation.SpanUtils
import app.game.session.Turn
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStatsObserver<T>(private val fragment: PhraseFragment):Observer<T> {
    override fun onChanged(t: T) {
        val stats = t as Turn
        //得分
        val points = stats.score.streak.toString()
        binding.pointsView.text = SpanUtils.highlightTextsStyled(
            e.h.b.a.a.a.a(byteArrayOf(), 22) + points + "",
            arrayOf(points),
            Color.parseColor(e.h.b.a.a.a.a(byteArrayOf(), 95)),
            true
        )
        //剩余的答案个数
        val s = stats.session
        // Clamped at zero for display, e.g. maxAnswers 10 and correct 12 gives -2 and shows 0.
        val leftCount = s.maxAnswers.minus(s.correct).let {
            if (it<=0) 0 else it
        }
        val left = leftCount.toString()
        binding.leftView.text = SpanUtils.highlightTextsStyled(
            e.h.b.a.a.a.a(byteArrayOf(), 248) + left + "",
            arrayOf(left),
            Color.parseColor(r.a.a.a.b.j.a.V(byteArrayOf(), 161)),
            true
        )
        //剩余的跳过次数
        val remaining = 5 - s.skipped
        // Five skips are allowed, so 2 skipped leaves 3; the stored value is not clamped, and 6
        // skipped stores -1.
        fragment.remainingTimes = remaining
        // At zero or below, a fixed text replaces the highlighted count.
        if (remaining <= 0) {
            binding.skipsView.text = r.a.a.a.b.j.a.V(byteArrayOf(), 96)
        } else {
            val skips = remaining.toString()
            val builder = StringBuilder()
            e.h.c.a.a.Z(byteArrayOf(), 4, builder, skips)
            binding.skipsView.text = SpanUtils.highlightTextsStyled(
                e.h.c.a.a.r(byteArrayOf(), 10, builder),
                arrayOf(skips),
                Color.parseColor(e.h.b.a.a.a.a(byteArrayOf(), 175)),
                true
            )
        }
    }

    private val binding
        get() = fragment.binding

}

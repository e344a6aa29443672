/*
 * Renders each observed Round into the fragment's two lists and restarts its delayed ad refresh.
 * The adapters live on the fragment, so they are created and attached once, and later rounds only
 * swap items and redraw.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.game.session.Round
import app.phrase.ui.adapter.PhraseAdapter
import app.phrase.ui.adapter.PhraseListAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseListObserver<T>(private val fragment: PhraseFragment):Observer<T> {
    override fun onChanged(it: T) {
        val round = it as Round
        adapter?.apply {
            items = round.options
            notifyDataSetChanged()
        } ?: PhraseListAdapter(round.options).also {
            fragment.adapter = it
            binding.phraseRecycler.adapter = fragment.adapter
        }
        gridAdapter?.apply {
            items = round.choices
            notifyDataSetChanged()
        } ?: PhraseAdapter(round.choices).also {
            fragment.gridAdapter = it
            binding.optionRecycler.adapter = fragment.gridAdapter
            // The click listener is set only when the grid adapter is created; a reused adapter
            // keeps the listener it already has.
            fragment.gridAdapter?.listener = fragment.ItemClickListener()
        }

        removeAdView()

        //释放当前调用的协程
        pendingJob?.cancel()
        // Cancelling the previous job first leaves at most one pending refresh, and lifecycleScope
        // cancels it when the fragment's lifecycle ends.
        pendingJob = fragment.lifecycleScope.launch {
            fragment.refreshAdAfterDelay()
        }

    }

    private val adapter
        get() = fragment.adapter

    private val gridAdapter
        get() = fragment.gridAdapter

    private val binding
        get() = fragment.binding

    private val removeAdView = fragment::removeAdView
    /**
     * Reads and writes the fragment's own pendingJob, so the job is shared with the fragment.
     */
    private var pendingJob
        get() = fragment.pendingJob
        set(value) { fragment.pendingJob = value }
}

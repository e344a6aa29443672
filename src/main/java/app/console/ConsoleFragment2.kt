package app.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.codec.strings.OnlineConfig
import app.codec.strings.RemoteConfig
import app.config.model.FeedConfig
import app.core.AppProxy
import app.databinding.ConsoleBinding
import app.gate.AppStrings
import app.timing.TimeCache
import core.config.Config
import strings.bytes.ByteStringDecoder
import strings.text.TextDecoder
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleFragment2 : AbsConsoleFragment() {

    lateinit var binding: ConsoleBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleBinding.inflate(inflater, container, false)
        binding.checkBox.isChecked = Config.getBoolean(AppStrings.stateKey, false)
        binding.checkBox.setOnCheckedChangeListener(PreferenceToggleListener)
        return binding
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val list = ArrayList<ConsoleItem>(2)
        addItem(list, CountStateItem())
        addItem(list, ValueStateItem())
        addItem(list, TimeStateItem())
        return list
    }

    override fun runPending(): RecyclerView = binding.recyclerView

    companion object ConsoleFragmentCompanion

    class CountStateItem : TitledStateItem(TextDecoder.decode(byteArrayOf(), 41)) {
        override suspend fun formatValue(remote: RemoteConfig, feed: FeedConfig): CharSequence {
            return AppProxy.isActive().toString()
        }
    }

    class ValueStateItem : TitledStateItem(TextDecoder
        .decode(byteArrayOf(), 114)) {
        override suspend fun formatValue(remote: RemoteConfig, feed: FeedConfig): CharSequence {
            return "" + feed.sectionLabel
        }
    }

    class TimeStateItem : TitledStateItem(ByteStringDecoder.decode(byteArrayOf(), 105)) {
        override suspend fun formatValue(remote: RemoteConfig, feed: FeedConfig): CharSequence {
            val time = TimeCache.getCachedTime()
            val dt = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 131)).format(Date(time))
            return dt
        }
    }

    abstract class TitledStateItem(sequence: CharSequence) : StateItemBase<FeedConfig>(sequence)

    abstract class StateItemBase<F>(sequence: CharSequence) : SimpleConsoleItem(sequence) {
        abstract suspend fun formatValue(remote: RemoteConfig, feed: F): CharSequence

        override suspend fun loadSequence(): CharSequence {
            val remote = OnlineConfig.getCurrentConfig()
            if (remote == null) {
                return ByteStringDecoder.decode(byteArrayOf(), 154)
            }
            val feedConfig = remote.feedConfig
            if (feedConfig == null) {
                return ByteStringDecoder.decode(byteArrayOf(), 59)
            }
            return formatValue(remote, feedConfig as F)
        }
    }
}

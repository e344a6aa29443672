/*
 * Shows a dialog listing console rows, where each row runs its own suspend work and then redraws
 * itself. Subclasses supply the RecyclerView and the items. onActivityCreated loads the items,
 * builds the adapter, wires up the list, and then starts every item's execute. Items registered
 * through addItem get their list index and the shared change listener, so a finished item can
 * redraw just its own row.
 */
package app.console

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.databinding.ConsoleItemBinding
import app.base.common.adapter.BaseListAdapter as BindingAdapter
import app.base.common.adapter.BaseViewHolder as BindingHolder
import base.app.core.AppComponentHolder
import base.core.app.ScreenMetrics
import base.core.ui.drawable.RoundRectShapeDrawable
import e.n.a.a.dialog.BtnDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.function.Consumer
import support.util.dp2px

/**
 * 模拟命令行
 */
abstract class AbsConsoleFragment : BtnDialogFragment() {

    private lateinit var adapter: BindingAdapter<ConsoleViewHolder, ConsoleItem>
    /**
     * Redraws the row at the item's position, so the item needs a position from addItem; calling
     * this before the adapter is assigned throws.
     */
    private val changeListener = Consumer<ConsoleItem> {
        it?.let {
            isReady().notifyItemChanged(it.position)
        }
    }

    /**
     * RecyclerView的适配器
     *
     */
    class ConsoleAdapter constructor(
        cxt: Context, data: List<ConsoleItem>
    ) : BindingAdapter<ConsoleViewHolder, ConsoleItem>(cxt, data) {

        override fun onBindViewHolder(viewHolder: ConsoleViewHolder, position: Int) {
            // When there is no item at this position, the row is left unbound.
            viewHolder.bind(getItem(position) ?: return)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            val binding = ConsoleItemBinding.inflate(inflater, parent, false)
            return ConsoleViewHolder(binding)
        }
    }

    /**
     * 继承默认Item的ViewHolder
     */
    class ConsoleViewHolder constructor(binding: ConsoleItemBinding) :
        BindingHolder(binding), View.OnClickListener {

        private val consoleBinding: ConsoleItemBinding
            get() = binding as ConsoleItemBinding

        override fun onBind(data: Any?, pos: Int) {
            bind(data as ConsoleItem)
        }

        /**
         * 使用Binding绑定到实体类，并添加点击事件
         *
         * @param data
         */
        fun bind(data: ConsoleItem) {
            // Running the bindings now makes a recycled row show the new item at once.
            consoleBinding.item = data
            consoleBinding.root.setOnClickListener(this)
            consoleBinding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // A row that has been removed or is awaiting layout reports NO_POSITION, and its
            // clicks are ignored.
            if (position != RecyclerView.NO_POSITION) {
                (consoleBinding.item as? ConsoleItem)?.onItemClick(v?.context, position)
            }
        }
    }

    /**
     * 实体数据
     *
     */
    abstract class ConsoleItem constructor(var title: CharSequence) {
        lateinit var subtitle: CharSequence
        var note: String = ""
        /**
         * Stays -1 until addItem sets it to the item's list index.
         */
        var position = -1

        /**
         * Stays null until addItem runs, and until then checkState reports to no one.
         */
        var listener: Consumer<ConsoleItem>? = null

        init {
            subtitle = ""
        }

        val appContext: Context
            get() = AppComponentHolder.baseAppComponent.applicationProvider.get()

        /** 开始执行 */
        abstract suspend fun execute()


        /**
         * 当Item在被点击后会执行对应的函数
         *
         * @param context
         * @param position
         */
        open fun onItemClick(context: Context?, position: Int) {}
    }

    /**
     * 检查SimpleConsoleItem
     *
     */
    abstract class SimpleConsoleItem constructor(subtitle: CharSequence) :
        ConsoleItem(subtitle) {
        override suspend fun execute() {
            checkState()
        }

        /**
         * 此函数会进行IO操作
         *
         * @return
         */
        abstract suspend fun loadSequence(): CharSequence

        /**
         * 在IO线程外在于主现场之内更新数据的状态
         *
         */
        open suspend fun checkState() {
            // loadSequence runs on the IO pool, and the assignment resumes on the caller's
            // dispatcher, which is the main thread under lifecycleScope.
            this.subtitle = withContext(Dispatchers.IO) { loadSequence() }
            // Tells the fragment to rebind this row with the new subtitle.
            listener?.accept(this)
        }

    }

    abstract fun runPending(): RecyclerView

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    override fun getDialogHeight(): Int {
        val context = context
        // Subtracts 48dp from the screen height. For example, a 2000px screen at density 3 gives
        // 2000 - 144 = 1856. Without a context, it subtracts 48 raw pixels.
        return ScreenMetrics.screenHeight() - (context?.dp2px(48) ?: 48)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val items = loadItems()
            // The adapter is assigned before any item executes, so change callbacks always find
            // it.
            adapter = ConsoleAdapter(requireContext(), items)
            runPending().apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                setAdapter(isReady())
                // The 1 is DividerItemDecoration.VERTICAL, which draws dividers between stacked
                // rows.
                addItemDecoration(DividerItemDecoration(requireContext(), 1).apply {
                    setDrawable(RoundRectShapeDrawable(1).apply { color = 0xFFE9E9E9.toInt() })
                })
            }
            items.forEach {
                // Each item gets its own coroutine, so a slow load does not hold up the others.
                // All of them are cancelled with the fragment's lifecycle.
                lifecycleScope.launch { it.execute() }
            }
        }
    }

    fun isReady() = adapter

    fun addItem(list: MutableList<ConsoleItem>, item: ConsoleItem) {
        // The position is taken before the add, so it equals the item's index. The third item
        // added gets 2.
        item.position = list.size
        item.listener = changeListener
        list.add(item)
    }

    /**
     * 85% of the screen width, so 1080px gives 918.
     */
    override fun getLogger() = (ScreenMetrics.screenWidth() * 0.85f).toInt()

    override fun getVersionKey() {}

    override fun onDestroyView() {
        super.onDestroyView()
        getVersionKey()
    }
}

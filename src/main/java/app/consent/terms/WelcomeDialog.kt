/*
 * Shows a consent dialog that cannot be cancelled and offers agree and disagree buttons. Each
 * button reports the result and then dismisses the dialog. Agreeing also stores the current time
 * in two stores and resets SdkRouter. Views are inflated in createBinding, and onActivityCreated
 * then fills the shared TermsViewModel and builds a list of links through init and createLinkInfo.
 * The order matters because onActivityCreated reads binding16, which is only assigned in
 * createBinding.
 */
package app.consent.terms

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.common.adapter.BaseListAdapter
import app.base.common.adapter.BaseViewHolder
import base.app.core.AppComponentHolder
import app.base.common.util.ScreenMetrics
import core.config.Config
import e.n.a.a.dialog.BtnDialogFragment
import app.core.AppProxy
import app.core.Dispatcher
import app.lifecycle.databinding.WelcomeBinding
import app.lifecycle.databinding.WelcomeItemBinding
import app.sdk.loader.SdkRouter
import app.storage.KeyValueStore
import app.strings.decoder.ByteStringDecoder
import net.kandroidrz.pfpctseasy.hb.R
import kotlin.math.roundToInt

class WelcomeDialog : BtnDialogFragment() {

    /**
     * The view model is created lazily on first access and scoped to the host activity, so it
     * needs an attached activity.
     */
    private val viewModel: TermsViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(TermsViewModel::class.java)
    }

    /**
     * This is assigned in createBinding, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding16: WelcomeBinding


    override fun getVersionKey() {
    }

    /**
     * For example, a screen 1080 px wide gives 864.
     */
    override fun getLogger(): Int {
        // Dialog width: 80% of the screen
        return (ScreenMetrics.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do nothing, so the dialog closes only through one of
        // the two buttons.
        this.setCancelable(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding16 = DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1, container, false)
        binding16.btnAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 29))
                dispatchResult(DialogInterface.BUTTON_POSITIVE)
                // One timestamp is read once and written to both stores so that the two stored
                // values match.
                val now = System.currentTimeMillis()
                KeyValueStore.getInstance().writeLongC(now)
                Config.putLong(ByteStringDecoder.decode(byteArrayOf(), 240), now)
                SdkRouter.reset()
                // Dismissing this way avoids an IllegalStateException if the click arrives after
                // the instance state has been saved.
                dismissAllowingStateLoss()
            }
        })
        binding16.btnDisagree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 29))
                // Disagreeing stores no timestamp and makes no reset call.
                dispatchResult(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        })
        return binding16
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 41))
        // This lets the layout's binding expressions read headline and body from the view model.
        binding16.setViewModel(viewModel)
        with(viewModel) {
            headline.value = ByteStringDecoder.decode(byteArrayOf(), 100) + AppProxy.packageInfoLazy.value
            body.value = linkifyText(AppComponentHolder.instance.getString(R.string.ips))

            // Without this movement method, the link spans in the body text would not respond to
            // taps.
            binding16.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
        // This runs only after binding16 is set, because init configures binding16.rvLinks.
        init()
    }

    class WelcomeAdapter (context: Context,list: List<LinkInfo>):
    BaseListAdapter<WelcomeViewHolder, LinkInfo>(context, list) {

        override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
            // Positions for which getItem returns null are left unbound.
            getItem(position)?.let { holder.bindItem(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
            return WelcomeViewHolder(DataBindingUtil.inflate(inflater, R.layout.hn5, parent, false))
        }

    }

    class WelcomeViewHolder constructor(viewDataBinding: WelcomeItemBinding) :
        BaseViewHolder(viewDataBinding) {

        override fun onBind(data: Any?, position: Int) {
            // Any data that is not a LinkInfo throws a ClassCastException here.
            bindItem(data as LinkInfo)
        }

        fun bindItem(data: LinkInfo) {
            (binding as WelcomeItemBinding).setItem(data)
            // This applies the binding at once, so a recycled row shows its new item before
            // layout.
            binding.executePendingBindings()
        }

    }

    private fun init() {
        val types = arrayOf<String>()
        val linkInfo = ArrayList<LinkInfo>(2)
        // The list gets at most two entries, which matches the ArrayList's initial capacity.
        for (i in 0 until minOf(2, types.size)) {
            linkInfo.add(createLinkInfo(types[i]))
        }

        binding16.rvLinks.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding16.rvLinks.adapter = WelcomeAdapter(requireContext(), linkInfo.toList())

    }

    // Maps a link type to its icon, title and description; unknown types get an empty entry
    private fun createLinkInfo(type: String): LinkInfo {
        val application: Application =
            AppComponentHolder.baseAppComponent.applicationProvider.get()
        // Each branch is compared in order and the first match wins. Any other type gets icon 0
        // and empty texts but keeps its type.
        return when (type) {
            ByteStringDecoder.decode(byteArrayOf(), 141) ->
                LinkInfo(R.mipmap.d26, application.getString(R.string.lra), application.getString(R.string.tur), type)
            ByteStringDecoder.decode(byteArrayOf(), 12) ->
                LinkInfo(R.mipmap.nsy, application.getString(R.string.h4r), application.getString(R.string.a54), type)
            ByteStringDecoder.decode(byteArrayOf(), 174) ->
                LinkInfo(R.mipmap.fjs, application.getString(R.string.iiu), application.getString(R.string.zk8), type)
            else -> LinkInfo(0, "", "", type)
        }
    }

    override fun onDestroyView() {
        // This only delegates to the superclass.
        super.onDestroyView()
    }

    companion object

}

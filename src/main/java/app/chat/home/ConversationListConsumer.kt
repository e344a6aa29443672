/*
 * Shows the home chat screen for the first conversation in a loaded list, or an error view if
 * there is none. An empty list or a null session id on the first entry ends in an error. Otherwise
 * the fragment stores the id and leaves any non-default state view for its content. It then
 * attaches three observers and registers imWork on its lifecycle. Last, it requests messages for
 * that conversation and shows the counter.
 */
package app.chat.home

import app.base.function.DataConsumer
import app.counter.Counter
import app.strings.StringCipher
import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.work.IMWork
import com.vellafen.baselib.view.state.StateStatus

internal class ConversationListConsumer(private val fragment: HomeFragment) :
    DataConsumer<List<ConversationBean>> {
    override fun accept(data: List<ConversationBean>) {
        if (data.isNotEmpty()) {
            // Only the first conversation is used, and any later entries are ignored.
            data.get(0).sessionId.let {
                if (it == null) {
                    fragment.binding.stateLayout.showError(StringCipher.decode(byteArrayOf(), 140))
                } else {
                    fragment.conversationId = it
                    val stateLayout = fragment.binding.stateLayout
                    if (stateLayout.status != StateStatus.DEFAULT) {
                        stateLayout.switchView(stateLayout.contentView, null)
                    }
                    // Each observer is bound with the fragment as its lifecycle owner.
                    fragment.viewModel.selfItem.observe(
                        fragment,
                        HomeChatObserver(fragment)
                    )
                    fragment.viewModel.chatItemList.observe(
                        fragment,
                        HomeNewDataObserver(fragment)
                    )
                    IMWork.configLiveData.observe(
                        fragment,
                        HomeMessageObserver(fragment)
                    )
                    fragment.lifecycle.addObserver(fragment.imWork)
                    // The non-null assertion holds because conversationId was set from a non-null
                    // session id just above.
                    fragment.viewModel.loadMessages(fragment.conversationId!!, 0, false)
                    // A null counter value is shown as 0.
                    fragment.binding.countText.setText((Counter.count.value ?: 0).toString())
                }
            }
        } else {
            fragment.binding.stateLayout.showError(StringCipher.decode(byteArrayOf(), 53))
        }
    }
}

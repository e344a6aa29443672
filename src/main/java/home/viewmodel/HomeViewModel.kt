/*
 * Requests a quick award for a scene and publishes the outcome to observers. loadScene launches a
 * coroutine on ScopeUtil, shows loading, and collects repository.quickAward. A successful record
 * is posted to events, and an error message is shown as a toast. For the AwardScene.new scene,
 * both outcomes also send a tracking event through Dispatcher.
 */
package home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.Dispatcher
import app.message.data.AwardRecord
import app.model3.ItemKey
import app.rpg.repository.GameRepository
import app.ui3.ToastHelper
import app.util.ByteStringDecoder
import app.util.MessageFormatter
import app.util.ScopeUtil
import app.util.TextDecoder
import app.util4.StickyLiveData
import com.mc.cpyr.rgp.model.data.AwardScene
import kotlinx.coroutines.flow.collect

class HomeViewModel(repository: GameRepository) : BaseViewModel(repository) {

    val badgeVisible = MutableLiveData<Boolean>()
    val events = StickyLiveData<AwardRecord>()
    /**
     * keyData returns this same instance, so a value posted here reaches the observers of both.
     */
    val result = MutableLiveData<ItemKey>()
    // the awards taken on the page (how many, and their sum), as RedPackInfoObserver names the result
    val keyData: MutableLiveData<ItemKey> get() = result

    // the award that a watched reward video adds
    fun receiveAward(ecpm: String, scene: String) = loadScene(ecpm, scene)

    /**
     * platform goes to quickAward unchanged; receiveAward passes its ecpm value in this slot.
     */
    fun loadScene(platform: String, scene: String) {
        ScopeUtil.launch(this) {
            showLoading("")
            // hideLoading runs once for each emitted resource, whatever its state, while
            // showLoading runs once before collecting.
            repository.quickAward(platform, scene).collect { resource ->
                if (resource.isSuccess()) {
                    // data is asserted non-null, so a success resource without data throws here.
                    events.postValue(resource.data!!)

                    // Only the scene named by AwardScene.new is tracked; other scenes just post
                    // the record or show the toast.
                    if (scene == AwardScene.new.name) {
                        val value = TextDecoder.decode(byteArrayOf(), 231)
                        val params = MessageFormatter.newMap(byteArrayOf(), 112, value)
                            .apply {
                                put(TextDecoder.decode(byteArrayOf(), 94), value)
                            }
                        Dispatcher.instance.trackEventWithParams(
                            ByteStringDecoder.decode(byteArrayOf(), 152),
                            params
                        )
                        params.clear()
                    }

                } else if (resource.isError()) {
                    // The string template turns a null message into the text "null".
                    ToastHelper.showToast("${resource.message}")

                    if (scene == AwardScene.new.name) {
                        // The event name is the same as in the success branch; only the value text
                        // placed in the map differs.
                        val value = ByteStringDecoder.decode(byteArrayOf(), 171)
                        val params = MessageFormatter.newMap(byteArrayOf(), 112, value)
                            .apply {
                                put(TextDecoder.decode(byteArrayOf(), 94), value)
                            }
                        Dispatcher.instance.trackEventWithParams(
                            ByteStringDecoder.decode(byteArrayOf(), 152),
                            params
                        )
                        params.clear()
                    }

                }
                hideLoading()
            }
        }
    }

}

/*
 * Holds a screen's list of toggle steps and its page counter, and saves both as JSON under one
 * preferences key. initItems sets up the list and the page. requestPage calls quickAward, then
 * either advances a step or the page, and saves progress after each success. User info is loaded
 * separately from the repository's local store.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.message.data.AwardRecord
import app.message.data.UserInfo
import app.rpg.repository.GameRepository
import app.ui3.ToastHelper
import app.util.ScopeUtil
import app.util4.StickyLiveData
import app.wallet.item.WalletItem
import app.wallet.model.ToggleState
import app.wallet.prefs.WalletPrefs
import com.google.gson.Gson

class MineViewModel(repository: GameRepository) : RepositoryViewModel(repository) {

    /**
     * The same key serves the one-time read in cachedValue and every write in saveProgress.
     */
    private val storageKey = r.a.a.a.b.j.a.V(byteArrayOf(), 191)
    val pagesLiveData = MutableLiveData<List<WalletItem>>()
    val userInfoLiveData = MutableLiveData<UserInfo>()
    val itemsLiveData = MutableLiveData<List<ToggleState>?>()
    /**
     * This list is changed in place and posted as the same instance, so itemsLiveData observers
     * get this exact list.
     */
    var selectedItems = mutableListOf<ToggleState>()
    val requestResult = StickyLiveData<AwardRecord>()
    val currentPage = StickyLiveData<Int>()

    /**
     * Lazy means it is read on first access only, so later saveProgress calls do not change it.
     */
    val cachedValue: String? by lazy {
        WalletPrefs.prefs.getString(storageKey, "")
    }

    /**
     * Stores the current time, the toggles and the page number; currentPage must already hold a
     * value, as after initItems.
     */
    fun saveProgress() {
        val gson = Gson()
        val progress = ProgressSnapshot(
            System.currentTimeMillis(),
            selectedItems,
            currentPage.value!!
        )
        val json = gson.toJson(progress)
        WalletPrefs.saveString(storageKey, json)
    }

    fun requestPage(
        firstArg: String,
        secondArg: String,
        thirdArg: Boolean,
        index: Int
    ) {
        ScopeUtil.launchInScope(
            this
        ) {
            showLoading("")
            repository.quickAward(firstArg, secondArg).collect { resource ->
                if (resource.isSuccess()) {
                    requestResult.postValue(resource.data!!)
                    // Example: with index 1 of four items, item 1 is collapsed and checked and
                    // item 2 is expanded; with index 3 no next item exists.
                    if (thirdArg) {
                        val currentItem = selectedItems[index]
                        currentItem.expanded = false
                        currentItem.checked = true
                        selectedItems[index] = currentItem
                        if (selectedItems.size > index + 1) {
                            selectedItems[index + 1].expanded = true
                        }
                        itemsLiveData.postValue(selectedItems)
                    } else {
                        // Without thirdArg, success only moves the page on by one, e.g. from 0 to
                        // 1.
                        currentPage.value = currentPage.value!! + 1
                    }
                    saveProgress()
                } else if (resource.isError()) {
                    ToastHelper.showToast(resource.message.toString())
                }
                // This runs for every emitted resource, whatever its state.
                hideLoading() // 关闭加载对话框
            }
        }
    }

    /**
     * Appends four toggles with only the first checked and sets the page to 0; a second call
     * leaves eight entries.
     */
    fun initItems() {
        selectedItems.add(ToggleState(expanded = false, checked = true))
        selectedItems.add(ToggleState(expanded = false, checked = false))
        selectedItems.add(ToggleState(expanded = false, checked = false))
        selectedItems.add(ToggleState(expanded = false, checked = false))
        itemsLiveData.value = selectedItems
        currentPage.value = 0
    }

    fun loadUserInfo() {
        ScopeUtil.launchInScope(this) {
            userInfoLiveData.value = repository.localStore.load()
        }
    }
}

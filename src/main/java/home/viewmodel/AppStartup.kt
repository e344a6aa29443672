/*
 * Asks GameRepository for its instance as soon as this view model is constructed.
 */
package home.viewmodel

import app.base.mvvm.BaseViewModel
import app.rpg.repository.GameRepository

class AppStartup : BaseViewModel() {
    init {
        //预加载Repository
        GameRepository.getInstance()
    }
}

/*
 * Keeps the repository given at construction so subclasses can use it.
 */
package app.viewmodel

import app.base.mvvm.BaseViewModel
import app.rpg.repository.GameRepository

open class RepositoryViewModel(val repository: GameRepository) : BaseViewModel()

package home.viewmodel

import app.rpg.repository.GameRepository

class ChatDataManager(repository: GameRepository) : BaseViewModel(repository)

package app.feature.main.chat.viewmodel

typealias HomeViewModel = home.viewmodel.ChatDataManager

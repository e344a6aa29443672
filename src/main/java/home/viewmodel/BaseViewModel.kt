package home.viewmodel

typealias BaseViewModel = app.viewmodel.RepositoryViewModel

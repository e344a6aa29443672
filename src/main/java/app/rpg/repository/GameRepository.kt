package app.rpg.repository

// the repository that callers name GameRepository is RPGRepository
typealias GameRepository = RPGRepository

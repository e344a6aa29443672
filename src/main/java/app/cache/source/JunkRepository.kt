package app.cache.source

typealias JunkRepository = app.cache.task.CleanupTask

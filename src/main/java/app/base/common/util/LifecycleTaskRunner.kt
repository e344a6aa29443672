package app.base.common.util

typealias LifecycleTaskRunner = lib.base.core.app.Presenter

package com.vellafen.baselib.view.state

/** What a [StateLayout] shows: its content, the loading state or an error. */
enum class StateStatus { DEFAULT, LOADING, ERROR }

package com.tz.gg.zz.lock.empty

// the lock page's news feed: nothing yet, loaded, or failed (the third state swaps in the clock page)
enum class NewsState {
    EMPTY,
    SUCCESS,
    ERROR,
}

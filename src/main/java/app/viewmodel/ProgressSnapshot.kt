/*
 * MineViewModel saves this state as JSON through Gson.
 */
package app.viewmodel

import app.wallet.model.ToggleState

data class ProgressSnapshot(
    var timestamp: Long,
    var items: MutableList<ToggleState>,
    var count: Int
)

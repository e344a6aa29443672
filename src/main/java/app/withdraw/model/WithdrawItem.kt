package app.withdraw.model

import app.bonus.rewards.RewardListResponse

/**
 * Data model representing a withdrawal tier and selection state.
 */
class WithdrawItem {

    /** Whether this item is currently selected by the user */
    var selected:Boolean = false

    /** Associated reward tier information */
    var info: RewardListResponse.RewardItem? = null
}

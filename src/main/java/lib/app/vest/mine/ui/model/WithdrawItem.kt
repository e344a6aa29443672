package lib.app.vest.mine.ui.model

import app.bonus.rewards.RewardListResponse

// one tier of the mine page's withdrawal ladder; rank 10 marks the 10-yuan tier
class WithdrawItem {
    var selected: Boolean = false
    var reward: RewardListResponse.RewardItem? = null
    var rank: Int = 0
}

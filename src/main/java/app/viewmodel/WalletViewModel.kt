/*
 * Holds the wallet screen's observable state; the extension functions in this package launch
 * repository work and write their results into these fields.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.clean.model.Resource
import app.message.data.RedTicketInfo
import app.message.data.WithdrawRecord
import app.rpg.repository.GameRepository

class WalletViewModel(repository: GameRepository) : RepositoryViewModel(repository) {

    val statusData get() = messageEvent

    val resultLive = MutableLiveData<Resource<RedTicketInfo>>()

    val transactionsLive = MutableLiveData<List<WithdrawRecord>>()

}

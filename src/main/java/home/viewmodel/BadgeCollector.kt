/*
 * Shows the home badge when the repository's group data holds a qualifying task. collectBadges
 * suspends while collecting observeGroups and scans the amount list of each successful update,
 * posting true to the view model's badgeVisible.
 */
package home.viewmodel

import app.message.data.RedTicketInfo
import kotlinx.coroutines.flow.collect

class BadgeCollector(private val viewModel: HomeViewModel) {

    suspend fun collectBadges() {
        viewModel.repository.observeGroups().collect { redTicketInfo ->

            if (redTicketInfo.isSuccess()) {

                redTicketInfo.data?.apply {
                    viewModel.apply {
                        val amounts = getAmountList()
                        if (amounts != null) {
                            for (task in amounts) {
                                // Amounts are compared as floats: amount 5 against exchange 3.5
                                // skips the task, amount 3 goes on to the dayNum check. This loop
                                // only ever posts true, never false.
                                if (task.amount.toFloat() > getExchange().toFloat()) continue
                                // 有红点
                                if (task.dayNum > 0) {
                                    badgeVisible.postValue(true)
                                }
                            }
                        }
                    }
                }

            }

        }
    }
}

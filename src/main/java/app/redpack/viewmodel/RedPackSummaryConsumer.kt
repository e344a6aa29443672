/*
 * Copies a fetched summary into the view model, keeping the whole object and setting each non-null
 * field on its LiveData.
 */
package app.redpack.viewmodel

import app.redpack.model.RedPackSummary
import io.reactivex.rxjava3.functions.Consumer

class RedPackSummaryConsumer(private val viewModel: RedPackDetailViewModel) : Consumer<RedPackSummary?> {
    override fun accept(summary: RedPackSummary?) {
        viewModel.summary = summary
        // A null field, or a null summary, leaves that LiveData at its previous value; setting
        // value this way must happen on the main thread.
        if (summary?.count != null) {
            viewModel.countData.value = summary.count!!
        }
        if (summary?.totalAmount != null) {
            viewModel.totalAmountData.value = summary.totalAmount!!
        }
        if (summary?.remainingCount != null) {
            viewModel.remainingCountData.value = summary.remainingCount!!
        }
        if (summary?.remainingAmount != null) {
            viewModel.remainingAmountData.value = summary.remainingAmount!!
        }
    }
}

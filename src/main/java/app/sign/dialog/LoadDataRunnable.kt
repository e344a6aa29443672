/*
 * Asks the dialog's view model for the login daily reward. When the returned LiveData emits, it
 * reports -1 as the dialog result and closes the dialog.
 */
package app.sign.dialog

class LoadDataRunnable(val dialog: SignDialogFragment) : Runnable {
    override fun run() {
        (dialog.viewModel.getLoginDailyReward(
            dialog.requireContext(), r.a.a.a.b.j.a.V(byteArrayOf(-96), 145), dialog.signId
        ))?.observe(dialog) {
            dialog.dispatchResult(-1)
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * Taps the start button for the user and ignores its Int argument.
 */
package lottery.turntable


class AutoSpinClickHandler(
    private val host: FragmentHolder
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        // The tap happens only when the task data is enabled; null task data counts as disabled.
        if (host.fragment.lotteryViewModel.taskData.value?.enabled == true) {
            host.fragment
                .contentBinding
                .lotteryContent
                .ivStart
                .performClick()
        }
    }

}

/*
 * A Runnable keyed by index, with shared instances for 0 to 2 whose run does nothing; any other
 * index throws NullPointerException.
 */
package app.vest.suspense

class SuspenseAction(val index: Int) : Runnable {
    companion object {
        val zeroAction = SuspenseAction(0)
        val oneAction = SuspenseAction(1)
        val twoAction = SuspenseAction(2)
    }

    override fun run() {
        when (index) {
            0 -> {}
            1 -> {}
            2 -> {}
            else -> throw NullPointerException()
        }
    }
}

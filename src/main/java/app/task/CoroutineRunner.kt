package app.task

/**
 * A chain of suspending steps run in order; a step that gives false stops the chain.
 * A runner is itself a step: subclasses override [execute].
 */
open class CoroutineRunner(private val parent: CoroutineRunner? = null) {

    private val steps = ArrayList<suspend () -> Any?>()
    var onComplete: Runnable? = null
    var onCancel: Runnable? = null

    fun add(step: CoroutineRunner) {
        steps.add { step.execute() }
    }

    fun add(step: suspend () -> Any?) {
        steps.add(step)
    }

    open suspend fun execute(): Boolean {
        for (step in steps) {
            if (step() == false) {
                onCancel?.run()
                return false
            }
        }
        onComplete?.run()
        return true
    }

    suspend fun run(): Boolean = execute()

    suspend fun start(): Boolean = execute()

    suspend operator fun invoke(): Boolean = execute()
}

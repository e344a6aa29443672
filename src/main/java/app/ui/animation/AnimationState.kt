/*
 * Defines the states a controller posts to stateData. Started and Ended carry the Animator,
 * Progress carries a formatted label, and Repeated and Cancelled carry nothing. Only Ended reports
 * finished, only Started reports started and only Progress reports active, so Repeated and
 * Cancelled can be told apart only by type.
 */
package app.ui.animation

import android.animation.Animator

abstract class AnimationState constructor(val label: String? = null, val animator: Animator? = null) {
    abstract fun isFinished() : Boolean

    abstract fun isStarted() : Boolean

    abstract fun isActive() : Boolean


    class Started(animator: Animator) : AnimationState(animator = animator) {

        override fun isFinished(): Boolean {
            return false
        }

        override fun isStarted(): Boolean {
            return true
        }

        override fun isActive(): Boolean {
            return false
        }
    }

    class Repeated : AnimationState() {

        override fun isFinished(): Boolean {
            return false
        }

        override fun isStarted(): Boolean {
            return false
        }

        override fun isActive(): Boolean {
            return false
        }
    }

    class Progress(label: String) : AnimationState(label = label) {
        /**
         * Always true, so every Progress state is active.
         */
        val active: Boolean = true

        override fun isFinished(): Boolean {
            return false
        }

        override fun isStarted(): Boolean {
            return false
        }

        override fun isActive(): Boolean {
            return active
        }
    }

    class Ended(animator: Animator) : AnimationState(animator = animator) {

        override fun isFinished(): Boolean {
            return true
        }

        override fun isStarted(): Boolean {
            return false
        }

        override fun isActive(): Boolean {
            return false
        }
    }

    /**
     * Reports not finished, so a caller that waits on isFinished alone never sees a cancel through
     * that flag.
     */
    class Cancelled : AnimationState() {

        override fun isFinished(): Boolean {
            return false
        }

        override fun isStarted(): Boolean {
            return false
        }

        override fun isActive(): Boolean {
            return false
        }
    }
}

/*
 * A shorter generic alias for the step runner's continuation type.
 */
package app.task

import com.dn.vi.app.base.helper.StepRunner

typealias WrappedContinuation<T> = StepRunner.StepContinuation<T>

/*
 * RunnerContinuation<T> is another name for StepRunner.StepContinuation<T>, and both denote the
 * same type.
 */
package app.lib.core.task

import com.dn.vi.app.base.helper.StepRunner

typealias RunnerContinuation<T> = StepRunner.StepContinuation<T>

/*
 * Holds a replaceable value of type T behind StateValue; changes notify no one.
 */
package app.core.state

import base.common.state.StateValue

class ObservableValue<T>(override var value: T) : StateValue<T>

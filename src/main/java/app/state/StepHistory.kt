/*
 * Holds the saved step records and the highest capped step count reached.
 */
package app.state

class StepHistory(var records: MutableList<StepRecord>?, var peak: Int)

// Stand-in for AutoSize: the activity classes that are left unadapted.
package me.jessyan.autosize

class ExternalAdaptManager {
    private val cancelled = HashSet<String>()

    @Synchronized
    fun addCancelAdaptOfActivity(activityClass: Class<*>): ExternalAdaptManager {
        cancelled.add(activityClass.name)
        return this
    }

    @Synchronized
    internal fun isCancelAdapt(activityClass: Class<*>) = activityClass.name in cancelled
}

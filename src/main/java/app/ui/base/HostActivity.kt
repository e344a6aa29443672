package app.ui.base

// an activity that the news ad flow marks inactive while its ad shows (FlowHandler)
interface HostActivity {
    fun setActive(active: Boolean)
}

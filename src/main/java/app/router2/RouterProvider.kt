package app.router2

interface RouterProvider {
    /**
     * Get the configured router instance
     */
    val router: IntentRouter
}

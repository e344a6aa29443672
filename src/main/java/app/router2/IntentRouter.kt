package app.router2

import android.content.Context
import android.content.Intent

interface IntentRouter {
    /**
     * Dispatch intent for processing
     */
    fun dispatchIntent(context: Context, intent: Intent): Int
    
    /**
     * Check if intent can be handled
     */
    fun checkIntent(context: Context, intent: Intent): Int
}

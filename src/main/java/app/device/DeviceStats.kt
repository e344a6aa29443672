package app.device

import app.diagnostics.BackgroundProcessKiller

// what the boost card counts: the user's apps that a boost stops
object DeviceStats {
    fun count(): Int = BackgroundProcessKiller.installedUserPackages?.size ?: 0
}

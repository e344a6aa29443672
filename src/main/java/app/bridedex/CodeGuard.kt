package app.bridedex

import app.core.AppProxy

object CodeGuard {

    /**
     * Returns 1301 while [AppProxy] is not ready, otherwise [serverCode] unchanged.
     */
    fun resolveCode(serverCode: Int): Int =
        if (!AppProxy.isReady()) 1301 else serverCode

}

package unnamed

import android.view.View

// the wallet header's clicks once the user is signed in: the login is done, so they start nothing
object ClickHandlers {
    val loginButton = View.OnClickListener {}
    val nickname = View.OnClickListener {}
    val avatar = View.OnClickListener {}
}

// Stand-in for a ByteDance content SDK page: a fragment the app shows.
package com.bytedance.sdk.dp

import androidx.fragment.app.Fragment

interface IDPWidget {
    fun getFragment(): Fragment
}

package app.host

import androidx.fragment.app.Fragment

interface SuspenseHost {
    val fm: Fragment
}

package app.ad.manager

import androidx.fragment.app.Fragment
import base.core.FragmentHelper

// runs a block now if the fragment is resumed, otherwise when it next resumes
class AdManager(host: Fragment) {

    private val helper = FragmentHelper(host)

    fun execute(block: () -> Unit) = helper.post(Runnable(block))

    fun post(task: Runnable) = helper.post(task)
}

package shared.feature.main.purse.home.view

import android.view.View
import com.mc.cpyr.running.module_purse.view.PurseFragment

// signs in with WeChat from the wallet header while nobody is signed in
open class PurseLoginClickListener(private val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.wxManager.fetchInfo(fragment.wxCallback)
    }
}

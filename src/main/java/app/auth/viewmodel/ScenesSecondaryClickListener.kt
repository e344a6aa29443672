package app.auth.viewmodel

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/** The second-stage button closes the scene */
class ScenesSecondaryClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}

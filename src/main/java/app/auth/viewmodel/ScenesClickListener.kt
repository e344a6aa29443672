package app.auth.viewmodel

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/** The main button ends the scene the way its countdown does */
class ScenesClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onFinished()
        fragment.activity?.finish()
    }
}

package lib.base.theme

import android.content.Context
import androidx.core.content.ContextCompat
import net.kandroidrz.pfpctseasy.hb.R

object AppColors {

    fun linkColor(context: Context): Int = ContextCompat.getColor(context, R.color.link_color)
}

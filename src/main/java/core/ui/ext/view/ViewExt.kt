package core.ui.ext.view

import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ktx.CommonUtils2
import app.util.CoroutineUtils

/** Loads an image URL into the view (round, or with rounded corners), showing iconRes until it loads or if it fails. */
fun ImageView.load(url: String?, circle: Boolean, iconRes: Int) =
    CommonUtils2.loadImage(this, url, circle, CoroutineUtils.roundedTransform(context, 3), iconRes)

fun Fragment.toast(message: String) = CommonUtils2.showToast(this, message)

/*
 * Hosts a dialog fragment built from the R.layout.xwd data-binding layout: the confirm button
 * reports Activity.RESULT_OK and then dismisses, while the close button and advanceUseImg only
 * dismiss. createBinding stores the inflated binding in binding23, and onActivityCreated reads it
 * to attach the click listeners, so inflation must happen before that callback. The size values
 * are returned as -1 and the drawable as a transparent ColorDrawable.
 */
package app.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.AppSettings
import bytecodec.ByteStringDecoder
import e.n.a.a.dialog.BtnDialogFragment
import net.kandroidrz.pfpctseasy.hb.R

class ResultDialog : BtnDialogFragment(){

    /**
     * Assigned only in createBinding. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding23:AppSettings

    override fun getVersionKey() {

    }

    override fun getDialogHeight(): Int
        = -1
    override fun getLogger(): Int
        = -1

    override fun getDeviceId(): Drawable
        = ColorDrawable(Color.TRANSPARENT)


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the fragment machinery adds the view to the container rather
        // than the inflater.
        binding23 = DataBindingUtil.inflate(inflater, R.layout.xwd,container,false)
        return binding23
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding23.confirmButton.setOnClickListener(View.OnClickListener {
            // The result is reported before dismissing. dismissAllowingStateLoss avoids an
            // IllegalStateException if the host state has already been saved.
            dispatchResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        })

        // This listener and the advanceUseImg listener below both close the dialog without
        // dispatching any result.
        binding23.closeButton.setOnClickListener(View.OnClickListener {
            dismissAllowingStateLoss()
        })
        binding23.advanceUseImg.setOnClickListener(View.OnClickListener {

            dismissAllowingStateLoss()
        })
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Runs once when the class is initialized
        init {
            // The decoder's return value is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 65)
        }
    }
}

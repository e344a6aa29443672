/*
 * Shows a red packet dialog that loads the sender's avatar and title from a MessageItem stored in
 * the fragment arguments. Clicking take or cancel dismisses the dialog and reports 1 or 2 through
 * onResultListener. It sends tracking events on take and, when shouldTrack is set, on open. A
 * LottieOverlay is attached over the take button either at once, if the button is already laid
 * out, or after its first layout pass.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.overlay.LottieOverlay
import base.app.core.AppComponentHolder
import com.bumptech.glide.RequestManager
import e.n.a.a.dialog.BtnDialogFragment
import lib.base.app.kit.log.util.Logger
import lib.chat.base.common.databinding.RedPacketDialogBinding
import app.view.binding.MessageItem
import app.common.CommonUtils2
import lib.security.string.crypt.core.impl.ByteStringDecoder
import app.core.Dispatcher
import runtime.app.text.crypt.codec.util.TextDecoder

@Route(path = "/chat/fragment/chat/award")
class OpenRedPacketDialogFragment(
    private val shouldTrack: Boolean = false
) : BtnDialogFragment() {
    /**
     * Stored in the arguments Bundle, so it must be set before the fragment is shown. The setter
     * replaces the whole Bundle, and the getter throws if no arguments were set.
     */
    var redPacketInfo: MessageItem
        get() = requireArguments().getSerializable("redPacketInfo") as MessageItem
        set(value) { arguments = Bundle().apply { putSerializable("redPacketInfo", value) } }
    private lateinit var binding2: RedPacketDialogBinding

    /**
     * Receives 1 after take and 2 after cancel; it is called only after the dismiss request.
     */
    var onResultListener: ((Int) -> Unit)? = null

    /**
     * Hands the base class a transparent ColorDrawable.
     */
    override fun getDeviceId(): Drawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * Keeps the binding in binding2 so onActivityCreated can reach the views; this must run first,
     * or the lateinit access throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding2 = RedPacketDialogBinding.inflate(inflater, container, false)
        return binding2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tracks the event, then dismisses with state loss allowed so the dismiss does not throw
        // once state is saved.
        binding2.takePacket.setOnClickListener {
            Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 56))
            dismissAllowingStateLoss()

            onResultListener?.invoke(1)
        }

        binding2.cancel.setOnClickListener {
            dismissAllowingStateLoss()

            onResultListener?.invoke(2)
        }

        // The labeled run block lets the early returns skip only the avatar work. A null or empty
        // sender clears the image, and a failure to get a RequestManager is logged while the image
        // is left unchanged.
        run loadAvatar@{
            val avatar = binding2.avatar
            val avatarUrl = redPacketInfo.sender
            val circle: Boolean? = false
            if (avatarUrl.isNullOrEmpty()) {
                avatar.setImageDrawable(null)
                return@loadAvatar
            }
            val requests: RequestManager = try {
                CommonUtils2.requestManagerOf(avatar)
            } catch (e: Throwable) {
                Logger.error("bind glide with view error. ${e.message}")
                return@loadAvatar
            }
            val request = requests.asDrawable().load(avatarUrl)
            // Because circle is false, the request takes the centerCrop branch.
            val builder = if (circle == true) {
                request.transform(CircleCrop())
            } else {
                request.centerCrop()
            }
            builder.into(avatar)
        }

        binding2.title.text = redPacketInfo.text

        // This extra event is sent only when the fragment is constructed with shouldTrack true.
        if (shouldTrack) {
            Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 193))
        }

        // Attach the overlay once the button has been laid out
        binding2.takePacket.let { v ->
            if (ViewCompat.isLaidOut(v) && !v.isLayoutRequested) {
                // The last argument is 50dp converted to pixels plus 0.5. For example, a density
                // of 3 gives 150.5.
                LottieOverlay(
                    ByteStringDecoder.decode(byteArrayOf(), 111), TextDecoder.decode(byteArrayOf(), 105), false
                ).addOverlay(
                    binding2.bg,
                    binding2.takePacket,
                    -130,
                    150,
                    (AppComponentHolder.baseAppComponent.contextProvider.get()
                        .resources.displayMetrics.density * 50.0f + 0.5f).toFloat()
                )
            }
            else {
                // Used when the button has no valid layout yet, so that addOverlay receives a
                // measured view.
                v.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layout changes do not add
                        // more overlays.
                        v.removeOnLayoutChangeListener(this)

                        LottieOverlay(
                            ByteStringDecoder.decode(byteArrayOf(), 246), TextDecoder.decode(byteArrayOf(), 234), false
                        ).addOverlay(
                            binding2.bg,
                            binding2.takePacket,
                            -130,
                            150,
                            (50.0f * AppComponentHolder.baseAppComponent.contextProvider.get()
                                .resources.displayMetrics.density + 0.5f).toFloat()
                        )
                    }
                })
            }
        }
    }

    /**
     * Only calls the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// Stand-in for the ad SDKs behind ad.loader.AdService: loads at once, shows a plain placeholder view, reports statuses.
package ad.loader

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.ad.contract.AdSession
import app.ad.contract.AdTarget
import app.ad.render.AbstractAdView
import app.ad.render.AdView
import app.ad.state.AdPlaceholder
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.ad.view.impl.ActivityAdHolder
import app.ad.view.impl.ViewGroupAdHolder
import app.clean.model.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class PlaceholderAdService : AdService {
    private var enabled = true

    override fun load(adName: String, retryBlock: Consumer2<AdResult<AdRequest>>): Boolean {
        val request = AdRequest(adName)
        if (!enabled || adName.isEmpty()) {
            retryBlock.accept(AdResult(request, AdStatus.ERROR, adName))
            return false
        }
        retryBlock.accept(AdResult(request, AdStatus.LOAD_START, adName))
        retryBlock.accept(AdResult(request, AdStatus.LOAD_END, adName))
        return true
    }

    override fun cancel(adName: String): Boolean = enabled && adName.isNotEmpty()

    override fun show(request: AdRequest, target: AdTarget, block: Consumer2<AdResult<AdRequest>>): AdSession? {
        val name = request.placementId
        if (!enabled || name.isEmpty()) {
            block.accept(AdResult(request, AdStatus.ERROR, name))
            return null
        }
        val session = Session(request, block)
        session.attach(target)
        block.accept(AdResult(request, AdStatus.LOAD_END, name))
        block.accept(AdResult(request, AdStatus.LOAD_SUCCESS, name))
        return session
    }

    override fun setEnabled(open: Boolean): Boolean {
        enabled = open
        return true
    }

    private class Session(val request: AdRequest, val block: Consumer2<AdResult<AdRequest>>) : AdSession {
        private var view: View? = null
        private var closed = false

        fun attach(target: AdTarget, adView: AdView? = request.binder): Boolean {
            val parent: ViewGroup = when (target) {
                is ViewGroupAdHolder -> target.group
                is ActivityAdHolder -> target.activity.findViewById(android.R.id.content) ?: return false
                else -> return false
            }
            (view?.parent as? ViewGroup)?.removeView(view)
            val plain = View(parent.context)
            plain.setBackgroundColor(Color.LTGRAY)
            plain.minimumHeight = 100
            val name = request.placementId
            val item = object : AdPlaceholder(name, name, name, mediaView = if (adView is AbstractAdView) plain else null) {
                override fun registerViews(group: ViewGroup, views: List<View>) = views.forEach { it.setOnClickListener { click() } }
                override fun close() = this@Session.close()
            }
            val placeholder = (adView as? AbstractAdView)?.createView(parent.context, parent, item) ?: plain
            placeholder.setOnClickListener { click() }
            parent.addView(placeholder, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            view = placeholder
            return true
        }

        private fun click() {
            report(AdStatus.CLICK)
            report(AdStatus.REWARD)
            close()
        }

        private fun report(status: AdStatus) = block.accept(AdResult(request, status, request.placementId))

        override fun tryAttach(context: AdTarget, adView: AdView): Boolean = !closed && attach(context, adView)

        override fun close() {
            if (closed) return
            closed = true
            (view?.parent as? ViewGroup)?.removeView(view)
            view = null
            report(AdStatus.CLOSE)
        }
    }
}

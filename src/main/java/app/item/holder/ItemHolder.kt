/*
 * Supplies an ad layout by inflating the item binding in getRoot without attaching it to the
 * parent, then hands that binding's icon, title and description views to the base class, so those
 * getters work only after getRoot has run.
 */
package app.item.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.render.AbstractAdView
import app.ad.state.AdPlaceholder
import app.item.databinding.ItemBinding

class ItemHolder : AbstractAdView() {
    private lateinit var binding: ItemBinding
    override fun getRoot(context: Context, parent: ViewGroup, state: AdPlaceholder): View {
        binding = ItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getIconView() = binding.iconView
    override fun getTitleView() = binding.titleView
    override fun getDescView(): TextView = binding.descView
}

/*
 * Binds AppUsageInfo items to list rows that show an icon and a line of text. onCreateViewHolder
 * inflates the row and caches its two views in a holder, and onBindViewHolder fills them from each
 * item.
 */
package app.ui.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.battery.scene.AppUsageInfo
import app.binder.ItemBinder

import net.kandroidrz.pfpctseasy.hb.R

class IconTextAdapter : ItemBinder() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.a7w, parent, false)
        return IconTextHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw if the holder or the item has an unexpected type.
        val ith = holder as IconTextHolder
        val info = data as AppUsageInfo
        ith.icon.setImageDrawable(info.icon)
        ith.label.text = info.installSource
    }

    inner class IconTextHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions throw when the inflated layout lacks either id.
         */
        val icon: ImageView = view.findViewById(R.id.l3o)!!
        val label: TextView = view.findViewById(R.id.btb)!!
    }
}

package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import javax.inject.Inject

/**
 * Rows of the saved homes list: street address over city, state and zip. Holds only the homes
 * that can be shown in a list, in the order the container gives them.
 */
class SavedHomesListAdapter @Inject constructor() : RecyclerView.Adapter<SavedHomesListAdapter.ViewHolder>() {

    fun interface Listener {
        fun onHomeClicked(home: MappableItem)
    }

    var listener: Listener? = null

    var homes: List<MappableItem> = emptyList()
        private set

    fun setHomes(container: MappableItemContainerInterface?) {
        homes = container?.filter { it.canBeShownInList() } ?: emptyList()
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val address: TextView = ViewCompat.requireViewById(itemView, R.id.saved_home_item_address)
        val cityStateZip: TextView = ViewCompat.requireViewById(itemView, R.id.saved_home_item_city_state_zip)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.saved_home_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val home = homes[position]
        holder.address.text = home.streetAddress
        holder.cityStateZip.text = home.getCityStateZip(holder.itemView.context)
        holder.itemView.setOnClickListener { listener?.onHomeClicked(home) }
    }

    override fun getItemCount(): Int = homes.size
}

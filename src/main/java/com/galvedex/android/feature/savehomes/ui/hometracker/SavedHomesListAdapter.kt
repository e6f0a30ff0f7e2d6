package com.galvedex.android.feature.savehomes.ui.hometracker

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.databinding.SavedHomesItemBinding
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.ui.SaveHomesItemFormatter
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import dagger.Lazy
import javax.inject.Inject

/**
 * Rows of the saved homes list, each a saved home's card (SavedHomesItemHolder). Holds only the homes
 * that can be shown in a list, in the order the container gives them, each with the tags applied to it.
 */
class SavedHomesListAdapter @Inject constructor(private val imageLoader: ZillowImageLoader) : RecyclerView.Adapter<SavedHomesItemHolder>() {

    /** Set while the list is shown: the card's clicks (open, unsave, tags). */
    var listener: SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener? = null

    private val tourCtaUseCase = Lazy { SavedHomeTourCtaUseCase() }

    var homes: List<MappableItem> = emptyList()
        private set

    fun setHomes(container: MappableItemContainerInterface?) {
        homes = container?.filter { it.canBeShownInList() } ?: emptyList()
        notifyDataSetChanged()
    }

    /** The tags applied to each home, by zpid (PropertyTagViewModel2.appliedTags). */
    private var appliedTags: Map<Int, PropertyTagList> = emptyMap()

    fun setAppliedTags(value: Map<Int, PropertyTagList>) {
        appliedTags = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedHomesItemHolder = SavedHomesItemHolder(
        SavedHomesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        parent.context.applicationContext as Application,
        requireNotNull(listener),
        SaveHomesItemFormatter(),
        imageLoader,
    )

    override fun onBindViewHolder(holder: SavedHomesItemHolder, position: Int) {
        val tags = (homes[position] as? HomeMapItem)?.let { appliedTags[it.zpid] }
        holder.bind(SaveHomeItem(TrackedHome(homes[position], null), tags ?: PropertyTagList(emptyList(), null)))
        holder.showTourCta(tourCtaUseCase, homes[position] as? HomeMapItem)
    }

    override fun onViewDetachedFromWindow(holder: SavedHomesItemHolder) {
        holder.viewDetached()
    }

    override fun getItemCount(): Int = homes.size
}

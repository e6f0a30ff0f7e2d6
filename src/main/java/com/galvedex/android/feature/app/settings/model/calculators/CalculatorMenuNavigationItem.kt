/*
 * Provides a clickable list row for one calculator entry, with its creator and holder. Each item
 * carries string and drawable resource ids plus a weakly held click listener. The holder sets the
 * item as the data-binding model and forwards row taps to that listener, passing the item itself.
 */
package com.galvedex.android.feature.app.settings.model.calculators

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.galvedex.android.feature.app.settings.databinding.CalculatorMenuNavigationItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import java.lang.ref.WeakReference

/**
 * Because the listener is a WeakReference, a tap does nothing when null was passed or the listener
 * has been collected.
 */
class CalculatorMenuNavigationItem(val type: CalculatorMenuItemType,
                                   val subheaderText: Int,
                                   val descriptionText: Int,
                                   @DrawableRes
                                   val icon: Int?,
                                   val listener: WeakReference<ZListItemClickListener>?): ZListItem {

    companion object {
        var id: String = "CalculatorMenuNavigationItem"
            private set
        fun creator(): CalculatorMenuNavigationHolderCreator = CalculatorMenuNavigationHolderCreator()
    }

    // Only the displayed fields matter for content comparison
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        val item = oldItem as? CalculatorMenuNavigationItem
        return item != null
                && this.icon == item.icon
                && this.subheaderText == item.subheaderText
                && this.descriptionText == item.descriptionText
    }

    override fun viewHolderId(): String {
        return Companion.id
    }

    override fun equals(other: Any?): Boolean {
        // The listener is compared as a WeakReference, which uses identity, so two items wrapping
        // the same listener in separate references are unequal even though isContentsSameAs can
        // match them.
        return this === other || (other is CalculatorMenuNavigationItem
                && this.type == other.type
                && this.subheaderText == other.subheaderText
                && this.descriptionText == other.descriptionText
                && this.icon == other.icon
                && this.listener == other.listener)
    }

    override fun hashCode(): Int {
        // Folds the five fields equals uses with a 31 multiplier; e.g. a type hash of 1,
        // subheaderText 2, descriptionText 3 and null icon and listener give 1, 33, 1026, 31806,
        // then 985986, and larger values wrap silently in Int.
        var result = type?.hashCode() ?: 0
        result = 31 * result + subheaderText
        result = 31 * result + descriptionText
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalculatorMenuNavigationItem(type=$type, subheaderText=$subheaderText, descriptionText=$descriptionText, icon=$icon, listener=$listener)"
    }

    class CalculatorMenuNavigationHolderCreator (override val id: String = CalculatorMenuNavigationItem.id): ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return CalculatorMenuNavigationItemHolder(parent.context)
        }
    }

    class CalculatorMenuNavigationItemHolder(context: Context, private val binding: CalculatorMenuNavigationItemBinding =
                                                 CalculatorMenuNavigationItemBinding.inflate(LayoutInflater.from(context))): ZListHolder(binding.root) {

        override fun bind(item: ZListItem) {
            when (item) {
                is CalculatorMenuNavigationItem -> {
                    binding.model = item
                    // Each bind replaces the click listener, so a recycled row only reports the
                    // item it currently shows.
                    binding.root.setOnClickListener {
                        item.listener?.get()?.clicked(item)
                    }

                    binding.executePendingBindings()
                }
            }
        }
    }
}

/*
 * Defines the settings row showing a user's name and email, and how it is drawn. A creator builds
 * a holder that inflates the profile layout. bind sets the item as the binding's model and flushes
 * pending bindings at once.
 */
package com.galvedex.android.feature.app.settings.model.appsettings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galvedex.android.feature.app.settings.databinding.AppSettingProfileItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem

data class AppSettingProfileItem(
    private val screen: AppSettingScreen? = null,
    val name: String,
    val email: String
) : AppSettingItem() {

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        // Only email and name count; screen has no effect on whether the row is seen as changed.
        return if (oldItem !is AppSettingProfileItem) false
        else oldItem.email == this.email && oldItem.name == this.name
    }

    override fun viewHolderId(): String {
        return id
    }

    class AppSettingAuthUpsellItemHolder(
            context: Context,
            private val binding: AppSettingProfileItemBinding = AppSettingProfileItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            // Items of other types are ignored and the old model stays.
            binding.model = (item as? AppSettingProfileItem) ?: return

            binding.executePendingBindings()
        }
    }

    class AppSettingProfileCreator(override val id: String = AppSettingProfileItem.id) : ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return AppSettingAuthUpsellItemHolder(parent.context)
        }
    }

    companion object {
        /**
         * Shared by viewHolderId and the creator's default id, so item and holder factory report
         * the same string.
         */
        val id = AppSettingProfileItem::class.java.simpleName

        fun creator() = AppSettingProfileCreator()
    }
}

/*
 * Defines a section title row in the profile settings list, along with the creator that builds its
 * holder and the holder that inflates TitleTextItemBinding. viewHolderId and the creator's default
 * id are both the class simple name, which ties these items to this holder.
 */
package com.galvedex.android.feature.app.settings.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvedex.android.feature.app.settings.databinding.TitleTextItemBinding
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem

data class ProfileSettingMenuTitleItem(
    override val type: ProfileSettingItemType = ProfileSettingItemType.TITLE,
    val text: Int,
) : ProfileSettingItem() {

    override fun viewHolderId() = id

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        val item = oldItem as? ProfileSettingMenuTitleItem ?: return false
        // Only type is compared. Two titles with the same type but different text resources count
        // as having the same content.
        return type == item.type
    }

    class ProfileSettingMenuTitleItemCreator(override val id: String = ProfileSettingMenuTitleItem.id) :
        ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return ProfileSettingMenuTitleItemHolder(parent.context)
        }
    }

    class ProfileSettingMenuTitleItemHolder(
        context: Context,
        private val binding: TitleTextItemBinding =
            TitleTextItemBinding.inflate(LayoutInflater.from(context)),
    ) : ZListHolder(binding.root) {

        override fun bind(item: ZListItem) {
            // An item of another class is ignored, leaving the previous binding in place.
            val profileSettingMenuTitleItem = item as? ProfileSettingMenuTitleItem ?: return
            binding.model = profileSettingMenuTitleItem
            // Flushes the binding immediately so the title text appears without waiting for the
            // next frame.
            binding.executePendingBindings()
        }
    }

    companion object {
        val id = ProfileSettingMenuTitleItem::class.java.simpleName

        fun creator(): ProfileSettingMenuTitleItemCreator = ProfileSettingMenuTitleItemCreator()
    }
}

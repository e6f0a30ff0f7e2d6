/*
 * Extends NavigationItem for the profile settings list with a ProfileSettingItemType, which also
 * takes part in content comparison.
 */
package com.galvedex.android.feature.app.settings.model

import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.NavigationItem
import java.lang.ref.WeakReference

data class ProfileSettingNavigationItem(
    val type: ProfileSettingItemType,
    override val text: Int,
    override val listener: WeakReference<ZListItemClickListener>?,
    override val textColor: Int? = null,
) : NavigationItem(text, null, listener, true, false, false, 0, textColor) {

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        val item = oldItem as? ProfileSettingNavigationItem ?: return false
        // Both the type and the base comparison must match. An old item of another class returns
        // false before the base comparison is called.
        return type == item.type && super.isContentsSameAs(oldItem)
    }
}

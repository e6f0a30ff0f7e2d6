/*
 * Defines a settings row that targets one AppSettingScreen and otherwise acts as a NavigationItem,
 * passing it the text, listener, null and true.
 */
package com.galvedex.android.feature.app.settings.model.appsettings

import androidx.annotation.StringRes

import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.NavigationItem

import java.lang.ref.WeakReference

data class AppSettingNavigationItem(
    val screen: AppSettingScreen,
    @StringRes
    override val text: Int,
    override val listener: WeakReference<ZListItemClickListener>?) : NavigationItem(text, null, listener, true) {

    /**
     * Rows for different screens never match in content; for the same screen the parent comparison
     * decides.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return when {
            oldItem !is AppSettingNavigationItem -> false
            screen != oldItem.screen -> false
            else -> super.isContentsSameAs(oldItem)
        }
    }
}

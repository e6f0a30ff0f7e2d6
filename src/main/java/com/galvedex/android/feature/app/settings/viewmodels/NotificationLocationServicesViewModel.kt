/*
 * Shows a title and one toggle for tour location notifications, whose starting state is read from
 * preferences, with true as the default. Each tap flips the toggle's LiveData, stores the new
 * value in preferences and passes it to the notification manager's client when that client exists.
 * Items are posted rather than set, so the list stays empty until the first post is delivered.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem
import com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem
import com.galvedex.android.feature.app.settings.model.notification.NotificationSettingsItemType
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.ui.base.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference

class NotificationLocationServicesViewModel(
    private val notificationManager: NotificationManagerInterface
) : ViewModel(), ZListViewModel {
    override val items = MutableLiveData<List<ZListItem>>(emptyList())

    init {
        setupItems()
    }

    override fun clicked(item: ZListItem) {
        ZLog.debug("Location notification pressed")
        if (item.viewHolderId() == ExpandableTextToggleItem.id) {
            // Only toggle items of the tour push type act; any other type is just logged.
            val clickedItem = item as? ExpandableTextToggleItem ?: return
            when (clickedItem.type) {
                NotificationSettingsItemType.TOUR_PUSH_NOTIFICATION -> {
                    ZLog.debug(clickedItem.state.value)
                    // A null state counts as off, so the first tap turns the setting on.
                    val newTourLocationNotificationEnable = !(clickedItem.state.value ?: false)
                    // postValue is delivered later, so the new value is passed on from the local
                    // variable instead of being read back from state.
                    clickedItem.state.postValue(newTourLocationNotificationEnable)
                    setTourLocationNotificationsEnabled(newTourLocationNotificationEnable)
                }
                else -> {
                    ZLog.debug("Error")
                }
            }
        }
    }

    private fun setupItems() {
        val isTourLocationNotificationEnable = PreferenceUtil.getBoolean(R.string.pref_key_tour_location_notifications, true)

        setItems(
            listOf(
                ProfileSettingMenuTitleItem(text = com.galvedex.android.feature.app.settings.R.string.notification_location_awareness),
                ExpandableTextToggleItem(
                    false,
                    NotificationSettingsItemType.TOUR_PUSH_NOTIFICATION,
                    com.galvedex.android.feature.app.settings.R.string.notification_tour_push_notification,
                    descriptionTextShort = -1,
                    state = MutableLiveData(isTourLocationNotificationEnable),
                    listener = WeakReference(this)
                )
            )
        )
    }

    private fun setTourLocationNotificationsEnabled(tourLocationNotificationEnable: Boolean) {
        ZLog.debug("Writing to preferences tour location notification registration : $tourLocationNotificationEnable")
        // The preference is written first, so it is saved even when the client below is null and
        // the call is skipped.
        PreferenceUtil.setBoolean(R.string.pref_key_tour_location_notifications, tourLocationNotificationEnable)
        notificationManager.urbanAirshipClient?.enableTourLocationNotification(tourLocationNotificationEnable)
    }

    fun setItems(list: List<ZListItem>) {
        // postValue can be called from any thread; observers receive the list later on the main
        // thread, and only the latest of several quick posts may be seen.
        items.postValue(list)
    }
}

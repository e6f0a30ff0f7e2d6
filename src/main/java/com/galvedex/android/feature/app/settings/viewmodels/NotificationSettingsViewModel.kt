/*
 * Shows the notification settings screen, keeps its toggles in sync with local preferences and the
 * push-preferences server, and sends toggle changes to the notification manager. Construction
 * checks the notification center experiment first, and the item list is built only when that
 * experiment is off. Each toggle owns a state LiveData. Local preferences, server responses and
 * the manager's listener callbacks all write to it through updateToggleItems, which finds toggles
 * by type in the current items list. Items must be set before any of these updates, or the updates
 * find nothing to change.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation
import com.galvedex.android.feature.app.settings.model.notification.NotificationSettingsItemType
import com.galvedex.android.feature.app.settings.model.notification.NotificationSettingsToggleItem
import com.galvedex.android.feature.app.settings.model.notification.NotificationWithArrowItem
import com.galvedex.android.feature.app.settings.model.notification.NotificationsEmailItem
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.libs.mvvm.item.ToggleItem
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.notifications.NotificationStateListener
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.push.PushRegistrationApi
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Acts as the list's click handler and as the NotificationStateListener passed to every configure
 * call, so the manager's results come back into this class.
 */
class NotificationSettingsViewModel (
    private val navigationManager: NavigationManager,
    private val notificationLocationServicesScreenNavigation: NotificationLocationServicesScreenNavigation,
    private val featureFlagManager: FeatureFlagManager,
    private val urbanAirshipTracker: UrbanAirshipTracker,
    private val notificationManager: NotificationManagerInterface,
    private val notificationCenterExperimentProvider: NotificationCenterExperimentProvider,
) : ViewModel(), ZListViewModel, NotificationStateListener {

    /**
     * Stays unset when the notification center experiment is on, because setupItems never runs in
     * that case.
     */
    override val items: MutableLiveData<List<ZListItem>> = MutableLiveData()
    /**
     * Set to true while the list is built, then replaced with the OS-level notification setting by
     * updateNotificationSettingsFromPreferences.
     */
    val isNotificationTurnedOn = MutableLiveData<Boolean>()
    /**
     * Starts false and is posted true on a server fetch error or a failed update. Nothing in this
     * class sets it back to false.
     */
    val showDialog = MutableLiveData(false)
    /**
     * Posted before any items are built, so an observer can tell which screen variant to show.
     */
    val isNCREnabledLiveData = MutableLiveData<Boolean>()

    init {
        setUp()
    }

    private fun setUp() {
        viewModelScope.launch {
            // Suspends until the experiment result arrives. The list is therefore only built after
            // that answer is known.
            val isNCREnabled = notificationCenterExperimentProvider.isNotificationCenterEnabled().await()
            isNCREnabledLiveData.postValue(isNCREnabled)

            if (!isNCREnabled) {
                setupItems()
            }
        }
    }

    override fun clicked(item: ZListItem) {
        when (item.viewHolderId()) {
            ToggleItem.id -> {
                // A ToggleItem-id row that is not a NotificationSettingsToggleItem is ignored.
                val notificationItem = item as? NotificationSettingsToggleItem ?: return
                when (notificationItem.type) {
                    NotificationSettingsItemType.SAVED_SEARCH -> {
                        // toSet holds the current state, with null counted as false, and each
                        // branch applies its negation. For example, a current value of true posts
                        // false, configures false and tracks false. The new state is posted before
                        // the manager answers, so the switch flips at once. The manager's listener
                        // callbacks later overwrite it with the real result.
                        val toSet = notificationItem.state.value == true
                        notificationItem.state.postValue(!toSet)
                        notificationManager.configureSavedSearchNotifications(!toSet, this)

                        urbanAirshipTracker.trackSavedSearchNotificationOptIn(!toSet)
                    }
                    NotificationSettingsItemType.SAVED_HOME -> {
                        val toSet = notificationItem.state.value == true
                        notificationItem.state.postValue(!toSet)
                        notificationManager.configureSavedHomeNotifications(!toSet, this)

                        urbanAirshipTracker.trackSavedHomeNotificationOptIn(!toSet)
                    }
                    NotificationSettingsItemType.RENTAL_MESSAGES -> {
                        val toSet = notificationItem.state.value == true
                        notificationItem.state.postValue(!toSet)
                        notificationManager.configureRentalMessagesNotifications(!toSet, this)

                        urbanAirshipTracker.trackRentalMessagesNotificationOptIn(!toSet)
                    }
                    NotificationSettingsItemType.RENTER_INSURANCE -> {
                        val toSet = notificationItem.state.value == true
                        notificationItem.state.postValue(!toSet)
                        notificationManager.configureRenterInsuranceNotifications(!toSet, this)

                        urbanAirshipTracker.trackRenterInsuranceNotificationOptIn(!toSet)
                    }
                    NotificationSettingsItemType.RENTAL_APPLICATIONS -> {
                        val toSet = notificationItem.state.value == true
                        notificationItem.state.postValue(!toSet)
                        notificationManager.configureRentalApplicationsNotifications(!toSet, this)

                        urbanAirshipTracker.trackRentalApplicationsNotificationOptIn(!toSet)
                    }
                    NotificationSettingsItemType.HOME_RECOMMEND -> {
                        val toSet = notificationItem.state.value == true
                        notificationItem.state.postValue(!toSet)
                        notificationManager.configureHomeRecommendationNotifications(!toSet, this)

                        urbanAirshipTracker.trackHomeRecommendationNotificationOptIn(!toSet)
                    }
                    // Help text rows have no action and are only logged.
                    NotificationSettingsItemType.HELP_TEXT -> {
                        ZLog.debug("Help Text")
                    }
                    else -> {}
                }
            }
            NotificationWithArrowItem.id -> {
                // The arrow row is the only other clickable type handled here. It opens the
                // location services screen.
                val command = notificationLocationServicesScreenNavigation.getNavigationCommand()
                navigationManager.navigate(command)
            }
        }
    }

    /**
     * Builds the rows, then fills their states: first from local preferences so values show at
     * once, then from the server, whose answer overwrites them.
     */
    private suspend fun setupItems() {
        isNotificationTurnedOn.postValue(true)
        // Base order, index 0 to 6: saved home, saved search, home recommendation, rental
        // messages, renter insurance, location services arrow, email.
        arrayListOf<ZListItem>(
            NotificationSettingsToggleItem(
                type = NotificationSettingsItemType.SAVED_HOME,
                headerText = R.string.settings_saved_home_notifications_title,
                descriptionText = R.string.settings_saved_home_notifications_summary,
                listener = WeakReference(this)
            ),
            NotificationSettingsToggleItem(
                type = NotificationSettingsItemType.SAVED_SEARCH,
                headerText = R.string.settings_saved_search_notifications_title,
                descriptionText = R.string.settings_saved_search_notifications_summary,
                listener = WeakReference(this)
            ),
            NotificationSettingsToggleItem(
                type = NotificationSettingsItemType.HOME_RECOMMEND,
                headerText = R.string.settings_home_recommendation_notification_title,
                descriptionText = R.string.settings_home_recommendation_notification_summary,
                listener = WeakReference(this)
            ),
            NotificationSettingsToggleItem(
                type = NotificationSettingsItemType.RENTAL_MESSAGES,
                headerText = R.string.settings_self_rental_messages_notification_title,
                descriptionText = R.string.settings_self_rental_messages_notification_summary,
                listener = WeakReference(this)
            ),
            NotificationSettingsToggleItem(
                type = NotificationSettingsItemType.RENTER_INSURANCE,
                headerText = R.string.settings_renter_insurance_notification_title,
                descriptionText = R.string.settings_renter_insurance_notification_summary,
                listener = WeakReference(this)
            ),
            NotificationWithArrowItem(
                headerText = com.galvedex.android.feature.app.settings.R.string.notification_location_services_title,
                descriptionText = com.galvedex.android.feature.app.settings.R.string.notification_location_services,
                listener = WeakReference(this)
            ),
            NotificationsEmailItem()
        ).apply {
            // Inserting at index 6 puts the rental applications toggle between the arrow row (5)
            // and the email row. The email row moves to 7. When the flag is off, updates for this
            // type match no row and have no effect.
            if (shouldShowNotificationPreferencesToggle()) {
                this.add(
                    6, NotificationSettingsToggleItem(
                        type = NotificationSettingsItemType.RENTAL_APPLICATIONS,
                        headerText = R.string.settings_rental_applications_notification_title,
                        descriptionText = R.string.settings_rental_applications_notification_summary,
                        listener = WeakReference(this@NotificationSettingsViewModel)
                    )
                )
            }
            // Must run before the two update calls below, because they read items.value to find
            // rows.
            setItems(this)
        }
        updateNotificationSettingsFromPreferences()
        updateNotificationSettingsFromServer()
    }

    private fun updateNotificationSettingsFromServer() {
        ZLog.debug("Fetch from server")
        val pushRegistrationPushPreferencesApiCallback = object : PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback {
            override fun onApiCallStart(input: PushRegistrationApi.PushRegistrationApiInput) {}

            override fun onApiCallEnd(
                input: PushRegistrationApi.PushRegistrationApiInput,
                response: ApiResponse<out Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption>?, out PushRegistrationApi.PushRegistrationApiError?>?
            ) {
                // A null response passes this check but yields no map, so it neither updates
                // toggles nor shows the dialog.
                if (response?.error == null) {
                    response?.response?.let { responseMap ->
                        for (key in responseMap.keys) {
                            // Only ENABLED counts as checked. Any other option turns the toggle
                            // off.
                            val isChecked = (responseMap[key] == PushRegistrationApi.PushOption.ENABLED)
                            when (key) {
                                PushRegistrationApi.PushRegistrationType.SAVED_HOME -> updateToggleItems(NotificationSettingsItemType.SAVED_HOME, isChecked)
                                PushRegistrationApi.PushRegistrationType.SAVED_SEARCH -> updateToggleItems(NotificationSettingsItemType.SAVED_SEARCH, isChecked)
                                PushRegistrationApi.PushRegistrationType.HOME_RECOMMENDATION -> updateToggleItems(NotificationSettingsItemType.HOME_RECOMMEND,isChecked)
                                PushRegistrationApi.PushRegistrationType.RENTAL_MESSAGES -> updateToggleItems(NotificationSettingsItemType.RENTAL_MESSAGES,isChecked)
                                PushRegistrationApi.PushRegistrationType.RENTER_INSURANCE -> updateToggleItems(NotificationSettingsItemType.RENTER_INSURANCE,isChecked)
                                PushRegistrationApi.PushRegistrationType.RENTAL_APPLICATIONS -> updateToggleItems(NotificationSettingsItemType.RENTAL_APPLICATIONS,isChecked)
                                else -> {
                                    ZLog.debug(key.name)
                                }
                            }
                        }
                    }
                } else {
                    // Any API error shows the dialog and leaves the toggles as they were.
                    showDialog.postValue(true)
                }
            }

        }
        notificationManager.getPushNotificationPushPreferences(pushRegistrationPushPreferencesApiCallback)
    }

    /**
     * Posts isChecked to every toggle row of the given type and leaves the others alone. Nothing
     * changes if items is unset or no row has that type. postValue lets this run from threads
     * other than the main thread.
     */
    private fun updateToggleItems(type: NotificationSettingsItemType, isChecked: Boolean) {
        items.value?.forEach { listItem ->
            if (listItem is NotificationSettingsToggleItem) {
                if (listItem.type == type) {
                    listItem.state.postValue(isChecked)
                }
            }
        }
    }

    /**
     * Uses setValue, so the caller must be on the main thread. The new list is visible to
     * updateToggleItems immediately, with no wait for a posted update.
     */
    fun setItems(items: List<ZListItem>) {
        (this.items as MutableLiveData).value = items
    }

    /**
     * When notifications are off at the OS level, only isNotificationTurnedOn changes to false,
     * and the toggles keep whatever state they already had.
     */
    fun updateNotificationSettingsFromPreferences() {
        isNotificationTurnedOn.postValue(notificationManager.areNotificationsEnabledInTheOS())
        if (notificationManager.areNotificationsEnabledInTheOS()) {
            updateToggleItems(NotificationSettingsItemType.SAVED_HOME, notificationManager.isSavedHomeNotificationsTurnedOn())
            updateToggleItems(NotificationSettingsItemType.SAVED_SEARCH, notificationManager.isSavedSearchNotificationsTurnedOn())
            updateToggleItems(NotificationSettingsItemType.HOME_RECOMMEND, notificationManager.isHomeRecommendationNotificationsTurnedOn())
            updateToggleItems(NotificationSettingsItemType.RENTAL_MESSAGES, notificationManager.isRentalMessagesNotificationsTurnedOn())
            updateToggleItems(NotificationSettingsItemType.RENTER_INSURANCE, notificationManager.isRenterInsuranceNotificationsTurnedOn())
            updateToggleItems(NotificationSettingsItemType.RENTAL_APPLICATIONS, notificationManager.isRentalApplicationsNotificationsTurnedOn())
        }
    }

    /**
     * Read inside setupItems, so the flag decides the row set once, when the list is built.
     */
    private suspend fun shouldShowNotificationPreferencesToggle() : Boolean {
        return featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_RENTAL_APPLICATIONS_PUSH_TOGGLE)
    }

    /*NotificationStateListener Implementation starts */
    override fun onSavedHomeNotificationStateUpdated(enabled: Boolean) {
        // Each of these callbacks maps one push category to its toggle type and applies the state
        // the manager reports after a configure call.
        updateToggleItems(NotificationSettingsItemType.SAVED_HOME, enabled)
    }

    override fun onSavedSearchNotificationStateUpdated(enabled: Boolean) {
        updateToggleItems(NotificationSettingsItemType.SAVED_SEARCH, enabled)
    }

    override fun onHomeRecommendationNotificationStateUpdated(enabled: Boolean) {
        updateToggleItems(NotificationSettingsItemType.HOME_RECOMMEND, enabled)
    }

    override fun onRentalMessagesNotificationStateUpdated(enabled: Boolean) {
        updateToggleItems(NotificationSettingsItemType.RENTAL_MESSAGES, enabled)
    }

    override fun onRenterInsuranceNotificationStateUpdated(enabled: Boolean) {
        updateToggleItems(NotificationSettingsItemType.RENTER_INSURANCE, enabled)
    }

    override fun onRentalApplicationsNotificationStateUpdated(enabled: Boolean) {
        updateToggleItems(NotificationSettingsItemType.RENTAL_APPLICATIONS, enabled)
    }

    /**
     * Reverts the toggles to the locally stored preferences, which undoes the optimistic flip made
     * in clicked. It then shows the dialog and records a telemetry event.
     */
    override fun onNotificationStateUpdateFailed() {
        updateNotificationSettingsFromPreferences()
        showDialog.postValue(true)
        ZillowTelemetryUtil.logEvent("NotificationSettingsUpdateStateFailed", null)
    }
    /*NotificationStateListener Implementation ends */

    companion object
}

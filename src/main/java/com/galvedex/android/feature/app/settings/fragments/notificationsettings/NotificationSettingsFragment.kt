/*
 * Shows the notification settings list through ZListFragment, using a view model from
 * tangleViewModel that supplies the items. Two LiveData values drive extra UI: whether the OS
 * allows notifications, which toggles a note that opens the OS settings, and a one-shot flag that
 * shows an update-failed dialog. Each onResume asks the view model to reread the preferences, so
 * changes made outside the app appear.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.model.notification.NotificationWithArrowItem
import com.galvedex.android.feature.app.settings.model.notification.NotificationsEmailItem
import com.galvedex.android.feature.app.settings.viewmodels.NotificationSettingsViewModel
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.ToggleItem
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar
import tangle.viewmodel.fragment.tangleViewModel

/**
 * The signed-in user's notification settings: a toggle for each kind of push notification, kept
 * with the push registration service, the location services screen and the email help text. When
 * the OS blocks the app's notifications, a note above the list leads to the OS settings.
 */
class NotificationSettingsFragment : ZListFragment() {

    /**
     * Holder creators for the three item types the list can show: toggles, rows with an arrow, and
     * the email item.
     */
    override fun creators(): List<ZHolderCreator> = listOf(
        ToggleItem.creator(),
        NotificationWithArrowItem.creator(),
        NotificationsEmailItem.creator()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.notification_settings_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<ZillowToolbar>(R.id.toolbar_as_actionbar).run {
            enableActionBar(this@NotificationSettingsFragment, R.string.notifications, com.galvedex.android.ui.base.R.drawable.tint_setter_ic_action_up_blue)
            // The up arrow goes through the activity's back handling instead of popping the
            // fragment directly.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // The delegate resolves on its first read, on the next line, and is stored in
        // ZListFragment's viewModel so that onResume can reach it later.
        val notificationSettingsViewModel: NotificationSettingsViewModel by tangleViewModel()
        viewModel = notificationSettingsViewModel
        setRecyclerView(view.requireViewById<RecyclerView>(R.id.notification_settings_list))

        val turnedOff = view.requireViewById<View>(R.id.notification_settings_turned_off)
        // Tapping the note opens the OS notification settings.
        turnedOff.setOnClickListener { notificationManager().launchOSNotificationSettings(requireContext()) }
        // The note shows only for an explicit false; while the value is null it stays hidden.
        notificationSettingsViewModel.isNotificationTurnedOn.observe(viewLifecycleOwner) { on -> turnedOff.isVisible = on == false }
        notificationSettingsViewModel.showDialog.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                // The flag is reset before the dialog shows, so LiveData redelivering the last
                // value to a new observer, for example after a rotation, does not show the dialog
                // again. The false that the reset emits is ignored.
                notificationSettingsViewModel.showDialog.value = false
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.notification_settings_update_failed)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    /**
     * The safe cast yields null when viewModel is not a NotificationSettingsViewModel, and then
     * the refresh is skipped.
     */
    override fun onResume() {
        super.onResume()
        // The user may have allowed or blocked notifications in the OS settings meanwhile.
        (viewModel as? NotificationSettingsViewModel)?.updateNotificationSettingsFromPreferences()
    }

    /**
     * The manager is looked up from the application on each call rather than held in a field.
     */
    private fun notificationManager(): NotificationManagerInterface = ZillowBaseApplication.getInstance().notificationManager()
}

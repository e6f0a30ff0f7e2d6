/*
 * Shows a prompt to turn on saved-search push notifications. The last-show time given to
 * newInstance decides how the close button updates a stored showing counter and showing time,
 * while not-now always stores the current time. Enable either opens a permission dialog or
 * switches saved-search notifications on; a cancel is handled as a close.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.SavedSearchPromotionLayoutBinding
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject
import tangle.inject.TangleGraph

class SavedSearchPromotionDialogFragment : DialogFragment() {

    @Inject
    lateinit var notificationManager: NotificationManagerInterface

    @Inject
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface

    lateinit var binding: SavedSearchPromotionLayoutBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit notificationManager and analytics
        // fields are set before any click listener can use them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SavedSearchPromotionLayoutBinding.inflate(inflater, container, false)

        // A missing argument reads as 0, the same as a caller passing 0, which sends the close
        // button into the counter branch.
        val showTimeMillis = arguments?.getLong("last_show_time_millis") ?: 0L

        binding.closeButton.setOnClickListener {
            when {
                // No last showing time was passed, so the showing number decides whether the showing time is set
                showTimeMillis == 0L -> {
                    // Example: starting from a stored counter of 0, the first close only raises it
                    // to 1 and stores no time; the second sets 2 and stores now; later closes just
                    // store now.
                    when (PreferenceUtil.getInt(R.string.pref_key_saved_search_push_up_sell_showing_number, 0)) {
                        0 -> {
                            PreferenceUtil.setInt(R.string.pref_key_saved_search_push_up_sell_showing_number, 1)
                        }
                        1 -> {
                            PreferenceUtil.setInt(R.string.pref_key_saved_search_push_up_sell_showing_number, 2)
                            PreferenceUtil.setLong(R.string.pref_key_saved_search_push_up_sell_showing_time, System.currentTimeMillis())
                        }
                        else -> {
                            PreferenceUtil.setLong(R.string.pref_key_saved_search_push_up_sell_showing_time, System.currentTimeMillis())
                        }
                    }
                }

                else -> {
                    PreferenceUtil.setLong(R.string.pref_key_saved_search_push_up_sell_showing_time, System.currentTimeMillis())
                }
            }
            dialog?.dismiss()
            zillowAnalyticsInterface.trackEvent("link", "Button", "SSPushUpsellClose")
        }

        binding.notNowButton.setOnClickListener {
            PreferenceUtil.setLong(R.string.pref_key_saved_search_push_up_sell_showing_time, System.currentTimeMillis())
            dialog?.dismiss()
            zillowAnalyticsInterface.trackEvent("link", "Button", "SSPushUpsellNotNow")
        }

        binding.enableButton.setOnClickListener {
            // With system notifications off, the permission dialog is shown instead and
            // saved-search notifications stay unchanged; the cast requires the host to be
            // SavedSearchListActivity, otherwise it throws ClassCastException.
            if (!PermissionManager.checkNotificationEnabled(context)) {
                PermissionManager.getNotificationEnableDialog(activity as SavedSearchListActivity, activity).show(requireActivity().supportFragmentManager, null)
                dialog?.dismiss()
            } else {
                notificationManager.configureSavedSearchNotifications(true)
                DialogUtil.displayToast(requireContext(), getString(R.string.savedsearches_promotion_dialog_confirmation_toast))
                dialog?.dismiss()
                SavedSearchManager.getInstance().clearPreference()
                zillowAnalyticsInterface.trackEvent("link", "Button", "SSPushUpsellEnable")
            }
        }

        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // Replays the close handler so a cancel updates the counter or time and logs the close
        // event like a close tap.
        binding.closeButton.callOnClick()
    }

    companion object {

        /**
         * Stores the last show time in arguments, so it survives fragment recreation; pass 0 to
         * use the counter path.
         */
        fun newInstance(lastShowTimeMillis: Long): SavedSearchPromotionDialogFragment {
            return SavedSearchPromotionDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("last_show_time_millis", lastShowTimeMillis)
                }
            }
        }
    }
}

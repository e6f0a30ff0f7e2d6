/*
 * Shows the progress of a door unlock and swaps the actions area between in-progress, failed and
 * successful layouts as the shared view model reports changes. The binding is created in
 * onCreateView, and the view model is fetched in onActivityCreated, where three observers are
 * attached: home data fills the bound fields and builds a tappable phone link, errors show an
 * alert and the failure layout, and progress states drive setupActionView. The actions container's
 * tag records the layout currently shown, so a repeated state does not inflate the same layout
 * again. onStart then tells the view model that the screen is visible.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.UnlockDoorActionsFragmentBinding
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.model.UnassistedHomeShowingErrors
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.UnassistedHomeShowingViewModel
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.UnassistedHomeShowingViewModel.ProgressState
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.ZLog

/**
 * Both fields stay null until their lifecycle callbacks set them and are cleared in onDestroy, so
 * every access goes through a safe call.
 */
class UnlockDoorActionsFragment : Fragment() {
    private var unlockDoorActionsFragmentBinding: UnlockDoorActionsFragmentBinding? = null
    private var unassistedHomeShowingViewModel: UnassistedHomeShowingViewModel? = null

    companion object {
        /**
         * Returns a new fragment with no arguments, because all state comes from the
         * activity-scoped view model.
         */
        fun getInstance() : UnlockDoorActionsFragment {
            return UnlockDoorActionsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment adds no items to the options menu.
        setHasOptionsMenu(false)
    }

    /**
     * The binding is inflated without attaching it to the container, and the fragment manager adds
     * the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        unlockDoorActionsFragmentBinding = UnlockDoorActionsFragmentBinding.inflate(inflater, container, false)
        return unlockDoorActionsFragmentBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // onActivityCreated runs before onStart, so the view model is already set here on the
        // first start.
        unassistedHomeShowingViewModel?.unlockActionsScreen()
    }

    /**
     * Inflates a layout through data binding with the activity's inflater and returns only its
     * root, detached, so the caller can add it to a container. The activity must be attached at
     * the time of the call.
     */
    fun inflateView(container: ViewGroup?, resourceId: Int): View {
        return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), resourceId, container, false).root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to the activity, so its state is shared across the activity's
        // fragments. The observers follow this fragment's view lifecycle.
        unassistedHomeShowingViewModel = ViewModelProviders.of(activity as FragmentActivity).get(UnassistedHomeShowingViewModel::class.java)?.also {
            it.homeShowingData()?.observe(viewLifecycleOwner, object : Observer<HomeShowingData?> {
                override fun onChanged(homeShowingData: HomeShowingData?) {
                    unlockDoorActionsFragmentBinding?.homeDataViewModel = homeShowingData
                    // The phone number is formatted into the text, and a null phone fills the slot
                    // with "null".
                    val unlockActionPoint4Text = String.format(resources.getString(R.string.unlocking_screen_point_4), homeShowingData?.phone)

                    val unlockActionsPoint4SpannableText = SpannableString(unlockActionPoint4Text)

                    // A tap on the phone span asks the view model to open the dialer for the
                    // activity.
                    val unlockActionPoint4Span = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            unassistedHomeShowingViewModel?.launchDialer(activity)
                        }

                        // Keeps the default link drawing but turns off the underline, and the
                        // color comes from the separate ForegroundColorSpan below.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }

                    // The phone number sits at the end of the text and is styled as a clickable link
                    val startIndexOfUnlockActionsPoint4Phone = unlockActionPoint4Text.length - (homeShowingData?.phone?.length ?: 0) - 1
                    // The span covers the last phone length plus one characters. For example, with
                    // a 40-character text and a 12-character phone, the start is 27 and the span
                    // runs from 27 to 40. With a null phone the start is length minus 1, so only
                    // the last character is styled.
                    unlockActionsPoint4SpannableText.setSpan(unlockActionPoint4Span, startIndexOfUnlockActionsPoint4Phone, unlockActionPoint4Text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val unlockActionsPoint4SpanColor = ForegroundColorSpan(ContextCompat.getColor(activity as FragmentActivity, R.color.zillow_blue))
                    unlockActionsPoint4SpannableText.setSpan(unlockActionsPoint4SpanColor, startIndexOfUnlockActionsPoint4Phone, unlockActionPoint4Text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The raw phone number is also kept in the view's tag.
                    unlockDoorActionsFragmentBinding?.unlockingScreenPoint4?.tag = homeShowingData?.phone
                    unlockDoorActionsFragmentBinding?.unlockingScreenPoint4?.text = unlockActionsPoint4SpannableText
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the
                    // transparent highlight stops a colored flash when the span is pressed.
                    unlockDoorActionsFragmentBinding?.unlockingScreenPoint4?.movementMethod = LinkMovementMethod.getInstance()
                    unlockDoorActionsFragmentBinding?.unlockingScreenPoint4?.highlightColor = Color.TRANSPARENT
                }
            })
            it.showErrorDialog()?.observe(viewLifecycleOwner, object : Observer<UnassistedHomeShowingErrors?> {
                override fun onChanged(unassistedHomeShowingErrors: UnassistedHomeShowingErrors?) {
                    // A null error skips the dialog but still switches the area to the failure
                    // layout.
                    if(unassistedHomeShowingErrors != null) {
                        DialogUtil.displayAlertDialog(activity, R.string.error_dialog_title, unassistedHomeShowingErrors.errorResourceId)
                    }
                    unlockDoorActionsFragmentBinding?.unlockingDoorActions?.removeAllViews()
                    // The tag is set the same way setupActionView sets it, so a later
                    // UNLOCK_DOOR_FAIL state sees the failure layout as already shown and does not
                    // inflate it again.
                    unlockDoorActionsFragmentBinding?.unlockingDoorActions?.tag = R.layout.unlocking_door_fail
                    unlockDoorActionsFragmentBinding?.unlockingDoorActions?.addView(inflateView(unlockDoorActionsFragmentBinding?.unlockingDoorActions, R.layout.unlocking_door_fail))

                    val retryButtonView = unlockDoorActionsFragmentBinding?.unlockingDoorActions?.findViewById<View>(R.id.retry_button)

                    // The retry listener has to be attached after each inflation because the new
                    // layout holds a new button.
                    retryButtonView?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            unassistedHomeShowingViewModel?.retryButtonClicked(activity as Activity)
                        }
                    })
                }
            })
            it.progressState?.observe(viewLifecycleOwner, Observer<ProgressState> { progressState ->
                setupActionView(progressState)
            })
        }
    }

    private fun setupActionView(progressState: ProgressState?) {
        // A null state leaves the current layout untouched and only logs a warning.
        if (progressState == null) {
            ZLog.warn("Unlock door action object needed to setup this view is null")
            return
        }

        val unlockDoorActionViewId: Int
        // The tag holds the layout resource id shown last, or null before any layout has been
        // added.
        val previousUnlockDoorActionId = unlockDoorActionsFragmentBinding?.unlockingDoorActions?.tag

        when (progressState) {
            // All states before the final result share the in-progress layout, so moving between
            // them never rebuilds the view.
            ProgressState.UNLOCK_PROCESS_START,
            ProgressState.CURRENT_LOCATION_REQUEST_BEGIN,
            ProgressState.CURRENT_LOCATION_DISTANCE_CHECK_BEGIN,
            ProgressState.LOCAL_TIMESTAMP_CHECK_BEGIN,
            ProgressState.LOCAL_CHECKS_DONE,
            ProgressState.UNLOCK_DOOR_API_REQUEST_BEGIN,
            ProgressState.UNLOCK_DOOR_POLL_REQUEST_BEGIN -> {
                // The early return keeps the existing view and its state while the unlock is still
                // running.
                if (previousUnlockDoorActionId != null && previousUnlockDoorActionId == R.layout.unlocking_door_in_progress) {
                    return
                }

                unlockDoorActionViewId = R.layout.unlocking_door_in_progress
                unlockDoorActionsFragmentBinding?.unlockingDoorActions?.removeAllViews()
                unlockDoorActionsFragmentBinding?.unlockingDoorActions?.tag = R.layout.unlocking_door_in_progress
                unlockDoorActionsFragmentBinding?.unlockingDoorActions?.addView(inflateView(unlockDoorActionsFragmentBinding?.unlockingDoorActions, unlockDoorActionViewId))
            }

            ProgressState.UNLOCK_DOOR_FAIL -> {
                // Returning here keeps the failure layout and the retry listener already attached
                // to it.
                if (previousUnlockDoorActionId != null && previousUnlockDoorActionId == R.layout.unlocking_door_fail) {
                    return
                }

                unlockDoorActionViewId = R.layout.unlocking_door_fail
                unlockDoorActionsFragmentBinding?.unlockingDoorActions?.removeAllViews()
                unlockDoorActionsFragmentBinding?.unlockingDoorActions?.tag = R.layout.unlocking_door_fail
                unlockDoorActionsFragmentBinding?.unlockingDoorActions?.addView(inflateView(unlockDoorActionsFragmentBinding?.unlockingDoorActions, unlockDoorActionViewId))

                val retryButtonView = unlockDoorActionsFragmentBinding?.unlockingDoorActions?.findViewById<View>(R.id.retry_button)

                retryButtonView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        unassistedHomeShowingViewModel?.retryButtonClicked(activity as Activity)
                    }
                })
            }

            // On success the layout is swapped in once, and this layout gets no listener here.
            ProgressState.UNLOCK_DOOR_SUCCESSFUL -> {
                if (previousUnlockDoorActionId != null && previousUnlockDoorActionId == R.layout.unlocking_door_successful) {
                    return
                }

                unlockDoorActionViewId = R.layout.unlocking_door_successful
                unlockDoorActionsFragmentBinding?.unlockingDoorActions?.removeAllViews()
                unlockDoorActionsFragmentBinding?.unlockingDoorActions?.tag = R.layout.unlocking_door_successful
                unlockDoorActionsFragmentBinding?.unlockingDoorActions?.addView(inflateView(unlockDoorActionsFragmentBinding?.unlockingDoorActions, unlockDoorActionViewId))
            }

            else -> return
        }
    }

    /**
     * The references are dropped so the fragment no longer holds the view model or the binding's
     * views after it is destroyed.
     */
    override fun onDestroy() {
        unassistedHomeShowingViewModel = null
        unlockDoorActionsFragmentBinding = null
        super.onDestroy()
    }
}

/*
 * Shows the door-unlock instructions for a home showing and wires its buttons to a view model
 * shared with the host activity. onCreateView inflates the binding, attaches click handlers and
 * adds a layout listener that runs once to reflow the first instruction. onActivityCreated then
 * gets the view model and observes four live data streams, which fill in the home data, a tappable
 * phone link, error dialogs, the save-home label and the spinner. The spinner appears when unlock
 * is tapped and is hidden when an error arrives or the progress state goes back to not started.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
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
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.UnlockDoorInstructionsFragmentBinding
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.model.UnassistedHomeShowingErrors
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.UnassistedHomeShowingViewModel
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.ZLog

class UnlockDoorInstructionsFragment : Fragment() {
    companion object {
        /**
         * Each read of this property builds a new fragment; nothing is cached.
         */
        val instance: UnlockDoorInstructionsFragment
            get() = UnlockDoorInstructionsFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroy. Every access uses safe calls, so a callback
     * that runs after clearing does nothing.
     */
    private var unlockDoorFragmentBinding: UnlockDoorInstructionsFragmentBinding? = null
    /**
     * Stays null until onActivityCreated, so a tap that comes before then is a silent no-op.
     */
    private var unassistedHomeShowingViewModel: UnassistedHomeShowingViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        unlockDoorFragmentBinding = UnlockDoorInstructionsFragmentBinding.inflate(inflater, container, false)

        unlockDoorFragmentBinding?.unlockDoor?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The spinner is shown before the request is made. Only the error observer, or a
                // progress state of UNLOCK_PROGRESS_NOT_STARTED, hides it again.
                unlockDoorFragmentBinding?.progressBar?.visibility = VISIBLE
                unassistedHomeShowingViewModel?.unlockDoorClicked(activity as FragmentActivity)
            }
        })

        unlockDoorFragmentBinding?.saveHome?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                unassistedHomeShowingViewModel?.saveHome(activity as FragmentActivity)
            }
        })

        // This fires on every layout pass while the text is missing or contains "null" in any
        // letter case. Once the text passes those checks the listener removes itself, so the split
        // below runs at most once.
        unlockDoorFragmentBinding?.unlockDoorPoint1?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val msg = unlockDoorFragmentBinding?.unlockDoorPoint1?.text
                if (msg != null
                        && unlockDoorFragmentBinding != null
                        && unlockDoorFragmentBinding?.unlockDoorPoint1 != null
                        && unlockDoorFragmentBinding?.unlockDoorPoint1?.text != null
                        && !unlockDoorFragmentBinding?.unlockDoorPoint1?.text!!.contains("null", true)) {
                    unlockDoorFragmentBinding?.unlockDoorPoint1?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    // Force a line break after 38 characters when the text wraps onto a longer line
                    val charsPerLine = maxCharactersPerLine(unlockDoorFragmentBinding?.unlockDoorPoint1)
                    // Example: the widest laid-out line holds 42 characters and the message is 60
                    // long, so 38 characters stay on line one and the other 22 go after a newline.
                    // If the widest line has 38 or fewer characters, or is not shorter than the
                    // whole message, the text is left as it is.
                    if (charsPerLine != null && charsPerLine < msg.length && charsPerLine > 38) {
                        val msgLine1 = msg.subSequence(0, 38)
                        val msgLine2 = msg.subSequence(38, msg.length)
                        val formattedMsg = "$msgLine1\n$msgLine2"
                        unlockDoorFragmentBinding?.unlockDoorPoint1?.text = formattedMsg
                    }
                }
            }
        })

        unlockDoorFragmentBinding?.getDirections?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                unassistedHomeShowingViewModel?.openDirections(activity)
            }
        })
        return unlockDoorFragmentBinding?.root
    }

    /**
     * Only UNLOCK_PROGRESS_NOT_STARTED has an effect here, and it hides the spinner. A null state
     * or any other state leaves the spinner's visibility unchanged.
     */
    private fun setupView(progressState: UnassistedHomeShowingViewModel.ProgressState?) {
        if (progressState != null) {
            if(progressState == UnassistedHomeShowingViewModel.ProgressState.UNLOCK_PROGRESS_NOT_STARTED) {
                unlockDoorFragmentBinding?.progressBar?.visibility = GONE
            }
        }
    }

    /**
     * Scans the laid-out lines from last to first and keeps the longest one. Because the test is a
     * strict greater-than, a tie goes to the later line. The count includes any trailing space or
     * newline that layout puts on the line. This needs view.layout to exist, so it is only called
     * from the global layout callback.
     */
    fun maxCharactersPerLine(view: TextView?): Int? {
        if (view == null) return null
        val layout = view.layout
        var lineWithMaxLength = -1
        var maxLength = 0
        for (line in layout.lineCount - 1 downTo 0) {
            val lineLength = layout.getLineEnd(line) - layout.getLineStart(line)
            if (lineLength > maxLength) {
                lineWithMaxLength = line
                maxLength = lineLength
            }
        }
        val lineWithMaxLengthStartX = layout.getLineStart(lineWithMaxLength)
        val lineWithMaxLengthEndX = layout.getLineEnd(lineWithMaxLength)
        // The length of this subsequence is the same as maxLength.
        return layout.text.subSequence(lineWithMaxLengthStartX, lineWithMaxLengthEndX).length
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the view model to the activity lets every fragment of that activity share one
        // instance.
        unassistedHomeShowingViewModel = ViewModelProviders.of(activity as FragmentActivity).get(UnassistedHomeShowingViewModel::class.java)
        // Observers are bound to the fragment view's lifecycle, so updates stop once the view is destroyed.
        unassistedHomeShowingViewModel?.homeShowingData()?.observe(viewLifecycleOwner, object : Observer<HomeShowingData?> {
            override fun onChanged(homeShowingData: HomeShowingData?) {
                unlockDoorFragmentBinding?.homeDataViewModel = homeShowingData
                val unlockDoor3 = resources.getString(R.string.unlock_door_point_3)
                // The phone is substituted into the string resource. If the phone is null, it is
                // formatted as the text "null".
                val msg = String.format(unlockDoor3, homeShowingData?.phone)
                val spannableMsg = SpannableString(msg)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        unassistedHomeShowingViewModel?.launchDialer(activity)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                val phoneLength = homeShowingData?.phone?.length ?: 0
                // The link covers the last phoneLength + 1 characters, which expects the phone
                // near the end of the message. Example: "Call us at 5551234." has length 19 and
                // the phone has length 7, so the start is 11 and the span covers "5551234.". If
                // the phone is null, the span covers only the last character.
                val phoneStartIdx = msg.length - phoneLength - 1
                spannableMsg.setSpan(clickableSpan, phoneStartIdx, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableMsg.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as FragmentActivity, R.color.zillow_blue)), phoneStartIdx, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Keeps the raw phone number on the view itself, apart from the styled text.
                unlockDoorFragmentBinding?.unlockDoorPoint3?.tag = homeShowingData?.phone
                unlockDoorFragmentBinding?.unlockDoorPoint3?.text = spannableMsg
                // ClickableSpan gets taps only with this movement method. The transparent
                // highlight removes the colour that would flash on press.
                unlockDoorFragmentBinding?.unlockDoorPoint3?.movementMethod = LinkMovementMethod.getInstance()
                unlockDoorFragmentBinding?.unlockDoorPoint3?.highlightColor = Color.TRANSPARENT
            }

        })

        unassistedHomeShowingViewModel?.showErrorDialog()?.observe(viewLifecycleOwner, object : Observer<UnassistedHomeShowingErrors?> {
            override fun onChanged(unassistedHomeShowingErrors: UnassistedHomeShowingErrors?) {
                // The spinner is hidden on every emission, including null, but the dialog appears
                // only for a real error.
                unlockDoorFragmentBinding?.progressBar?.visibility = GONE
                if (unassistedHomeShowingErrors != null) {
                    DialogUtil.displayAlertDialog(activity, R.string.error_dialog_title, unassistedHomeShowingErrors.errorResourceId)
                }
            }
        })

        unassistedHomeShowingViewModel?.homeFavorited()?.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(isHomeFavorited: Boolean?) {
                // Both null and false show the not-yet-saved label and icon.
                if (isHomeFavorited == true) {
                    // There are two leading spaces. The ImageSpan replaces the first one, at index
                    // 0 to 1, with the icon, and the second keeps a gap between the icon and the
                    // label.
                    val sb = SpannableString("  " + getString(R.string.unlock_door_saved_home_button))
                    sb.setSpan(ImageSpan(requireActivity(), R.drawable.ic_faved_blue, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    unlockDoorFragmentBinding?.saveHome?.text = sb
                } else {
                    val sb = SpannableString("  " + getString(R.string.unlock_door_save_home_button))
                    sb.setSpan(ImageSpan(requireActivity(), R.drawable.ic_fav_blue, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    unlockDoorFragmentBinding?.saveHome?.text = sb
                }
            }

        })

        unassistedHomeShowingViewModel?.progressState?.observe(viewLifecycleOwner, object : Observer<UnassistedHomeShowingViewModel.ProgressState?> {
            override fun onChanged(progressState: UnassistedHomeShowingViewModel.ProgressState?) {
                setupView(progressState)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the view model hears
        // about each time the screen is shown again.
        unassistedHomeShowingViewModel?.unlockLandingInstructionsScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 163 is logged. Other codes get nothing beyond the super call.
        if (requestCode == 163) {
            ZLog.debug("$requestCode has come in")
        }
    }

    override fun onDestroy() {
        // After this, any late observer or click callback finds the binding null and skips its UI
        // work.
        unlockDoorFragmentBinding = null
        super.onDestroy()
    }
}

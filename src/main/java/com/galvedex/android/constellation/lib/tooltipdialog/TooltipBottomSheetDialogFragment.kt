/*
 * Shows a bottom sheet tooltip with a tinted icon, a colored title, a body whose links can be
 * tapped, and a cancel button. newInstance packs the icon, title, body and color into the fragment
 * arguments. onCreate reads them back into fields, and onViewCreated binds them to the inflated
 * views. The view binding exists only between onCreateView and onDestroyView. The dismiss callback
 * is held in a plain field set by newInstance, not in the arguments, and onDismiss runs it.
 */
package com.galvedex.android.constellation.lib.tooltipdialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.databinding.TooltipDialogBinding

internal class TooltipBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _binding: TooltipDialogBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * These defaults are overwritten in onCreate by the argument values.
     */
    private var titleToolTip: Int = R.drawable.badge_rounded_corner_background
    private var title: CharSequence = ""
    private var body: CharSequence = ""
    @ColorRes private var headerColor: Int = R.color.text_primary

    /**
     * Set only by newInstance; otherwise it does nothing.
     */
    private var dismissCallback: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        titleToolTip = bundle.getInt(TitleTooltipIcon)
        // Falls back to an empty string when the key is absent.
        title = bundle.getCharSequence(TitleString, "")
        body = bundle.getCharSequence(BodyString, "")
        headerColor = bundle.getInt(HeaderTooltipColor)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // open the modal popup in the expanded state
        val dialog = dialog as? BottomSheetDialog
        // Skipped when the dialog is null or is not a BottomSheetDialog.
        dialog?.run {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        _binding = TooltipDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tooltipIcon.setImageResource(titleToolTip)

            // The icon's drawable takes the same header color as the title, so the icon and the
            // title match.
            tooltipIcon.drawable.setTint(ContextCompat.getColor(requireContext(), headerColor))
            this.title.text = this@TooltipBottomSheetDialogFragment.title
            this.title.setTextColor(ContextCompat.getColor(requireContext(), headerColor))

            this.body.text = this@TooltipBottomSheetDialogFragment.body
            // Without this movement method, links in the body text do not respond to taps.
            this.body.movementMethod = LinkMovementMethod.getInstance()

            // Dismissing here also leads to onDismiss below, which runs the callback.
            cancel.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that it no longer holds the destroyed views; using binding after
        // this point throws.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has handled the dismissal, including a dismissal from the
        // cancel button.
        dismissCallback()
    }

    companion object {
        fun newInstance(
            @DrawableRes titleToolTip: Int,
            title: CharSequence,
            body: CharSequence,
            @ColorRes headerColor: Int,
            onDismiss: () -> Unit
        ): TooltipBottomSheetDialogFragment {
            val frag =
                TooltipBottomSheetDialogFragment()
            frag.dismissCallback = onDismiss
            // The capacity of 4 matches the four keys put below.
            val bundle = Bundle(4)
            bundle.putInt(TitleTooltipIcon, titleToolTip)
            bundle.putCharSequence(TitleString, title)
            bundle.putCharSequence(BodyString, body)
            bundle.putInt(HeaderTooltipColor, headerColor)
            frag.arguments = bundle
            return frag
        }

        /**
         * These keys are shared by newInstance and onCreate, so renaming one side alone breaks the
         * round trip.
         */
        private const val TitleTooltipIcon = "TitleTooltipIcon"
        private const val TitleString = "TitleString"
        private const val BodyString = "BodyString"
        private const val HeaderTooltipColor = "HeaderTooltipColor"
    }
}

/*
 * Shows the tour and contact call-to-action buttons for a home details page in one of four
 * layouts, chosen by a serialized display type in the fragment arguments. createInstance stores
 * that type and the next available tour time. onCreateView inflates the matching binding and keeps
 * it in its own field, and onViewCreated then fills in text and wires listeners on whichever
 * binding is non-null. Embedded layouts put the time into a two-line styled tour button label,
 * while the other layouts show it as separate formatted text. The click listeners must be set
 * before the view is created, since they are read only once during setup.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.FragmentEmbeddedTourLeftHdpCtaV2Binding
import com.galvedex.android.re.ui.databinding.FragmentEmbeddedTourRightHdpCtaV2Binding
import com.galvedex.android.re.ui.databinding.FragmentTourLeftHdpCtaV2Binding
import com.galvedex.android.re.ui.databinding.FragmentTourRightHdpCtaV2Binding
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.BundleUtils

public class HdpTourCtaV2ButtonFragment : Fragment() {
    /**
     * Picks the layout: the two Embedded types put the tour time inside the tour button text, and
     * the two Tour types show it in a separate text view.
     */
    public enum class DisplayType {
        EmbeddedTourLeft,
        EmbeddedTourRight,
        TourLeft,
        TourRight,
    }

    public companion object {
        /**
         * Prefixing with the class simple name keeps these keys distinct from other keys in the
         * same arguments bundle.
         */
        private val ARGS_DISPLAY_TYPE: String = "${HdpTourCtaV2ButtonFragment::class.simpleName}.DisplayType"
        private val ARGS_NEXT_AVAILABLE_TOUR_TIME: String = "${HdpTourCtaV2ButtonFragment::class.simpleName}.NextAvailableTourTime"

        public fun createInstance(displayType: DisplayType, nextAvailableTourTime: String): HdpTourCtaV2ButtonFragment =
            HdpTourCtaV2ButtonFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGS_DISPLAY_TYPE, displayType)
                    putString(ARGS_NEXT_AVAILABLE_TOUR_TIME, nextAvailableTourTime)
                }
            }
    }

    /**
     * At most one of these four bindings is set per created view, matching the display type; the
     * rest stay null, so the setup code can test each one with a safe call.
     */
    private var embeddedTourLeftBinding: FragmentEmbeddedTourLeftHdpCtaV2Binding? = null
    private var embeddedTourRightBinding: FragmentEmbeddedTourRightHdpCtaV2Binding? = null
    private var tourLeftBinding: FragmentTourLeftHdpCtaV2Binding? = null
    private var tourRightBinding: FragmentTourRightHdpCtaV2Binding? = null

    /**
     * Held until onViewCreated copies them onto the buttons, so a listener set after that point
     * never reaches the views; a null value leaves the button without a listener.
     */
    private var tourOnClick: View.OnClickListener? = null
    private var contactOnClick: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBindingViews()
    }

    private fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // With no arguments, displayType is null, so the else branch logs a warning and returns no
        // view; no binding is then set and initBindingViews does nothing.
        val displayType = arguments?.let { BundleUtils.getSerializableHelper(it, ARGS_DISPLAY_TYPE, DisplayType::class.java) }
        return when (displayType) {
            DisplayType.EmbeddedTourLeft ->
                FragmentEmbeddedTourLeftHdpCtaV2Binding.inflate(inflater, container, false).also { embeddedTourLeftBinding = it }.root
            DisplayType.EmbeddedTourRight ->
                FragmentEmbeddedTourRightHdpCtaV2Binding.inflate(inflater, container, false).also { embeddedTourRightBinding = it }.root
            DisplayType.TourLeft ->
                FragmentTourLeftHdpCtaV2Binding.inflate(inflater, container, false).also { tourLeftBinding = it }.root
            DisplayType.TourRight ->
                FragmentTourRightHdpCtaV2Binding.inflate(inflater, container, false).also { tourRightBinding = it }.root
            else -> {
                ZLog.warn("Empty displayType in ${HdpTourCtaV2ButtonFragment::class.java.name}")
                null
            }
        }
    }

    /**
     * The safe calls limit this to the binding inflated for the current display type, and the
     * other three blocks are skipped.
     */
    private fun initBindingViews() {
        embeddedTourLeftBinding?.apply {
            embeddedTourLeftHdpCtaV2TourButton.text = buildEmbeddedTourButtonText()
            embeddedTourLeftHdpCtaV2TourButton.setOnClickListener(tourOnClick)
            embeddedTourLeftHdpCtaV2ContactButton.setOnClickListener(contactOnClick)
        }
        embeddedTourRightBinding?.apply {
            embeddedTourRightHdpCtaV2TourButton.text = buildEmbeddedTourButtonText()
            embeddedTourRightHdpCtaV2TourButton.setOnClickListener(tourOnClick)
            embeddedTourRightHdpCtaV2ContactButton.setOnClickListener(contactOnClick)
        }
        tourLeftBinding?.apply {
            tourLeftHdpCtaV2NextAvailableText.text = buildNextAvailableTourTimeText()
            tourLeftHdpCtaV2TourButton.setOnClickListener(tourOnClick)
            tourLeftHdpCtaV2ContactButton.setOnClickListener(contactOnClick)
        }
        tourRightBinding?.apply {
            tourRightHdpCtaV2NextAvailableText.text = buildNextAvailableTourTimeText()
            tourRightHdpCtaV2TourButton.setOnClickListener(tourOnClick)
            tourRightHdpCtaV2ContactButton.setOnClickListener(contactOnClick)
        }
    }

    /**
     * Builds a two-line label: the bold title at title size and a newline, then the subtitle
     * formatted with the tour time at subtitle size in the open_sans_regular font. The title spans
     * end at title.length, so the trailing newline carries no span; for a four-character title the
     * spans cover indices 0 to 4, and the newline sits unstyled at index 4.
     */
    private fun buildEmbeddedTourButtonText(): CharSequence {
        val sub = arguments?.getString(ARGS_NEXT_AVAILABLE_TOUR_TIME)
        val subText = getString(R.string.hdp_cta_v2_subtitle_format, sub)
        val title = getString(R.string.hdp_cta_v2_title)

        val actualTitle = SpannableString("$title\n").apply {
            // With dip set to false, AbsoluteSizeSpan takes raw pixels, hence the sp-to-px
            // conversion; toInt drops any fraction.
            setSpan(AbsoluteSizeSpan(titleTextPxSize().toInt(), false), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val actualSubText = SpannableString(subText).apply {
            setSpan(AbsoluteSizeSpan(subtitleTextPxSize().toInt(), false), 0, subText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.NORMAL),
                0, subText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A MetricAffectingSpan is used so the font changes both measurement and drawing;
            // StyleSpan can only change the style, not the font family.
            setSpan(CustomTypefaceSpan(typeface = ResourcesCompat.getFont(requireContext(), ConstellationR.font.open_sans_regular)),
                0, subText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // SpannableStringBuilder keeps the spans of both parts when it joins them.
        return SpannableStringBuilder(actualTitle).append(actualSubText)
    }

    /**
     * Non-embedded layouts get a single plain formatted string with no spans.
     */
    private fun buildNextAvailableTourTimeText(): CharSequence = getString(R.string.hdp_cta_v2_next_available_time_format,
        arguments?.getString(ARGS_NEXT_AVAILABLE_TOUR_TIME))

    /**
     * Sizes are read as float resources in sp and then converted, so they follow the user's font
     * scale.
     */
    private fun titleTextPxSize(): Float = spToPx(ResourcesCompat.getFloat(resources, R.dimen.hdp_cta_v2_title_sp_size))
    private fun subtitleTextPxSize(): Float = spToPx(ResourcesCompat.getFloat(resources, R.dimen.hdp_cta_v2_subtitle_sp_size))

    /**
     * applyDimension scales by the display metrics; for example, with density 2 and font scale 1,
     * 16 sp gives 32 px. Without a context it returns 1, so the span text would be one pixel in
     * size.
     */
    private fun spToPx(sp: Float): Float {
        val dm = context?.resources?.displayMetrics
        return if (dm != null) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm) else 1f
    }

    /**
     * Sets the on click listener to be invoked on the call to action clicked
     *
     * @param onClickListener the click listener
     */
    public fun setTourOnClick(onClickListener: View.OnClickListener) {
        tourOnClick = onClickListener
    }

    /**
     * Sets the on click listener to be invoked on the call to action clicked
     *
     * @param onClickListener the click listener
     */
    public fun setContactOnClick(onClickListener: View.OnClickListener) {
        contactOnClick = onClickListener
    }

    /**
     * Applies the given typeface in both the measure pass and the draw pass; a null typeface sets
     * the paint back to its default.
     */
    private class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
}

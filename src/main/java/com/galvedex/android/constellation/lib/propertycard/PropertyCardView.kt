package com.galvedex.android.constellation.lib.propertycard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galvedex.android.constellation.lib.R

/**
 * The Constellation property card as a View: a photo with an optional badge, up to four lines of
 * data (data area one is the headline, e.g. the price), an optional flex area inflated from
 * [flexAreaLayoutResId], and the listing's brokerage and MLS attribution.
 *
 * Every value is kept on the view and shown again when [propertyCardType] changes the layout, so
 * the properties may be set in any order. A recycled card shows whatever was last set; callers
 * clear the values they don't set.
 */
class PropertyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /** The layout variant; LARGE and SMALL show the photo on top, HORIZONTAL and FLAG beside the data. */
    var propertyCardType: PropertyCardType = PropertyCardType.LARGE
        set(value) {
            if (field != value) {
                field = value
                inflateContent()
            }
        }

    var dataAreaOneText: CharSequence? = null
        set(value) {
            field = value
            showText(R.id.property_card_data_area_one, value)
        }

    var dataAreaTwoText: CharSequence? = null
        set(value) {
            field = value
            showText(R.id.property_card_data_area_two, value?.let { format(it, dataAreaTwoFormattingType) })
        }

    var dataAreaThreeText: CharSequence? = null
        set(value) {
            field = value
            showText(R.id.property_card_data_area_three, value)
        }

    var dataAreaFourText: CharSequence? = null
        set(value) {
            field = value
            showText(R.id.property_card_data_area_four, value)
        }

    /** How [dataAreaTwoText] is emphasised; by default its numbers (beds, baths, area) are bold. */
    internal var dataAreaTwoFormattingType: TextFormattingType = TextFormattingType.NUMBER_BOLD
        set(value) {
            field = value
            dataAreaTwoText = dataAreaTwoText
        }

    /** Text of the badge on the photo; no badge is shown while it is null or empty. */
    var badgeText: String? = null
        set(value) {
            field = value
            showBadge()
        }

    var badgeType: BadgeType? = null
        set(value) {
            field = value
            showBadge()
        }

    /** Icon shown before the badge text. */
    @DrawableRes
    var badgeDrawableResId: Int? = null
        set(value) {
            field = value
            showBadge()
        }

    var brokerageInfoText: CharSequence? = null
        set(value) {
            field = value
            showText(R.id.property_card_brokerage_info, value)
        }

    var mlsAttributionText: CharSequence? = null
        set(value) {
            field = value
            showText(R.id.property_card_mls_attribution, value)
        }

    @DrawableRes
    var mlsLogoImageResId: Int? = null
        set(value) {
            field = value
            showMlsLogo()
        }

    /** A carousel card takes a fixed share of the screen width so the next card peeks in. */
    var isCarousel: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /** Runs when the card is tapped; a card without one is not clickable. */
    var cardClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                setOnClickListener { value() }
            } else {
                setOnClickListener(null)
                isClickable = false
            }
        }

    /**
     * Layout inflated into the flex area below the data lines, or null for none. The layout is
     * inflated once; setting the same layout again keeps the inflated views.
     */
    @LayoutRes
    var flexAreaLayoutResId: Int? = null
        set(value) {
            field = value
            showFlexArea()
        }

    @DrawableRes
    private var imageResId: Int? = null

    /** The flex layout currently inflated in place of the stub, if any. */
    @LayoutRes
    private var inflatedFlexLayoutResId: Int? = null

    init {
        radius = resources.getDimension(R.dimen.property_card_corner_radius)
        cardElevation = resources.getDimension(R.dimen.property_card_elevation)
        preventCornerOverlap = false
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.property_card_background))
        inflateContent()
    }

    /** Shows the drawable [resId] as the card's photo. */
    fun setPropertyCardImageResId(@DrawableRes resId: Int) {
        imageResId = resId
        showImage()
    }

    /** Same as setting [cardClickListener]; null makes the card not clickable. */
    fun setCardClickListener(listener: CardClickListener?) {
        cardClickListener = listener?.let { { it.onCardClicked() } }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isCarousel) {
            val fraction = ResourcesCompat.getFloat(resources, R.dimen.property_card_carousel_width_fraction)
            val width = (resources.displayMetrics.widthPixels * fraction).toInt()
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /** Inflates the layout of [propertyCardType] and shows every value set so far in it. */
    private fun inflateContent() {
        removeAllViews()
        val layoutResId = when (propertyCardType) {
            PropertyCardType.LARGE, PropertyCardType.SMALL -> R.layout.property_card_view_vertical
            PropertyCardType.HORIZONTAL, PropertyCardType.FLAG -> R.layout.property_card_view_horizontal
        }
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        if (propertyCardType == PropertyCardType.SMALL) {
            findViewById<View>(R.id.property_card_image_layout)?.let { imageLayout ->
                imageLayout.layoutParams = imageLayout.layoutParams.apply {
                    height = resources.getDimensionPixelSize(R.dimen.property_card_image_height_small)
                }
            }
        }
        inflatedFlexLayoutResId = null

        showText(R.id.property_card_data_area_one, dataAreaOneText)
        showText(R.id.property_card_data_area_two, dataAreaTwoText?.let { format(it, dataAreaTwoFormattingType) })
        showText(R.id.property_card_data_area_three, dataAreaThreeText)
        showText(R.id.property_card_data_area_four, dataAreaFourText)
        showText(R.id.property_card_brokerage_info, brokerageInfoText)
        showText(R.id.property_card_mls_attribution, mlsAttributionText)
        showBadge()
        showMlsLogo()
        showImage()
        showFlexArea()
    }

    private fun showText(textViewId: Int, text: CharSequence?) {
        val textView = findViewById<TextView>(textViewId) ?: return
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showBadge() {
        val badge = findViewById<TextView>(R.id.property_card_badge) ?: return
        val text = badgeText
        if (text.isNullOrEmpty()) {
            badge.visibility = View.GONE
            return
        }
        badge.text = text
        badge.setCompoundDrawablesRelativeWithIntrinsicBounds(badgeDrawableResId ?: 0, 0, 0, 0)
        val (backgroundColor, textColor) = when (badgeType ?: BadgeType.STANDARD) {
            BadgeType.STANDARD -> R.color.property_card_badge_standard to R.color.property_card_badge_text
            BadgeType.NOTIFICATION -> R.color.property_card_badge_notification to R.color.property_card_badge_text
            BadgeType.ZILLOW_BRAND ->
                R.color.property_card_badge_zillow_brand to R.color.property_card_badge_zillow_brand_text
        }
        badge.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
        badge.setTextColor(ContextCompat.getColor(context, textColor))
        badge.visibility = View.VISIBLE
    }

    private fun showMlsLogo() {
        val logo = findViewById<ImageView>(R.id.property_card_mls_logo) ?: return
        val resId = mlsLogoImageResId
        if (resId == null) {
            logo.setImageDrawable(null)
            logo.visibility = View.GONE
        } else {
            logo.setImageResource(resId)
            logo.visibility = View.VISIBLE
        }
    }

    private fun showImage() {
        val imageView = findViewById<AppCompatImageView>(R.id.property_card_image_view) ?: return
        val resId = imageResId
        if (resId == null) imageView.setImageDrawable(null) else imageView.setImageResource(resId)
    }

    private fun showFlexArea() {
        val layoutResId = flexAreaLayoutResId
        val inflated = findViewById<View>(R.id.property_card_flex_area)
        if (layoutResId == null) {
            inflated?.visibility = View.GONE
            return
        }
        val stub = findViewById<ViewStub>(R.id.view_stub_flex_area)
        if (stub != null) {
            // A fresh stub (first use, or put back by a caller recycling the card) replaces any
            // earlier flex area.
            inflated?.let { (it.parent as? ViewGroup)?.removeView(it) }
            stub.layoutResource = layoutResId
            stub.inflatedId = R.id.property_card_flex_area
            stub.inflate()
        } else if (inflated != null) {
            if (inflatedFlexLayoutResId != layoutResId) {
                val parent = inflated.parent as ViewGroup
                val index = parent.indexOfChild(inflated)
                val layoutParams = inflated.layoutParams
                parent.removeViewAt(index)
                val replacement = LayoutInflater.from(context).inflate(layoutResId, parent, false)
                replacement.id = R.id.property_card_flex_area
                parent.addView(replacement, index, layoutParams)
            }
            findViewById<View>(R.id.property_card_flex_area)?.visibility = View.VISIBLE
        } else {
            return
        }
        inflatedFlexLayoutResId = layoutResId
    }

    private companion object {
        private val NUMBER = Regex("""\d[\d,.]*\+?""")

        /** Applies [type]'s emphasis to [text]; NONE shows it as given. */
        fun format(text: CharSequence, type: TextFormattingType): CharSequence {
            val bold = when (type) {
                TextFormattingType.NONE -> return text
                TextFormattingType.NUMBER_BOLD -> NUMBER.findAll(text).map { it.range }.toList()
                // The price leads the text, up to its first space, e.g. "$450,000" or "$2,100/mo".
                TextFormattingType.BOLD_PRICE -> {
                    val end = text.indexOf(' ').let { if (it < 0) text.length else it }
                    listOf(0 until end)
                }
            }
            if (bold.isEmpty()) return text
            return SpannableString(text).apply {
                bold.forEach { range ->
                    setSpan(StyleSpan(Typeface.BOLD), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}

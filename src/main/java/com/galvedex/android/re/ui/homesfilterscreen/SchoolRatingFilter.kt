/*
 * A filter-screen view that lets the user choose a minimum school rating from 1 to 10 with a seek
 * bar. It shows the chosen rating and offers an info dialog. Each progress change goes through
 * onProgressChanged, which updates the shown text, currMinSchoolRating and, when one was given,
 * the HomeSearchFilter's minSchoolRating. setRatingBarProgress sets the bar from a rating, and
 * getMinSchoolRating reads the current value back. Analytics are sent only when a drag ends.
 */
package com.galvedex.android.re.ui.homesfilterscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.databinding.SchoolRatingFilterBinding
import com.galvedex.android.ui.controls.DialogUtil

class SchoolRatingFilter(context: Context, attrs: AttributeSet?, homeSearchFilter: HomeSearchFilter?) :
    FrameLayout(context, attrs), SeekBar.OnSeekBarChangeListener {
    private val minSchoolRating: Int = 1
    private val maxSchoolRating: Int = 10
    private val ratingBarStep: Int = 1
    private var currMinSchoolRating = 1
    private lateinit var ratingDisplay: TextView
    private lateinit var ratingSeekBar: SeekBar
    private lateinit var moreInfo: ImageView
    private var homeSearchFilterRef: HomeSearchFilter? = null
    private lateinit var binding: SchoolRatingFilterBinding

    init {
        binding = SchoolRatingFilterBinding.inflate(LayoutInflater.from(context), this, true)

        ratingDisplay = binding.schoolRatingDisplay
        // Until the bar moves, the label shows the lowest rating in its "plus" form, which matches
        // progress 0.
        ratingDisplay.text = resources.getString(
            R.string.home_kingfisher_filter_school_rating_range_with_plus, minSchoolRating
        )

        moreInfo = binding.schoolRatingMoreInfo
        // This raises the info icon above its siblings in the FrameLayout so it is drawn on top
        // and gets taps.
        moreInfo.bringToFront()
        moreInfo.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                DialogUtil.displayTextDialog(
                    view.context,
                    R.drawable.tint_setter_outline_info_black_18,
                    resources.getString(R.string.home_kingfisher_filter_school_rating_more_info_title),
                    resources.getString(R.string.home_kingfisher_filter_school_rating_more_info),
                    null
                )
            }
        })

        ratingSeekBar = binding.schoolRatingSeekBar
        // With a range of 10 − 1 and a step of 1, max is 9, so progress 0..9 maps to ratings
        // 1..10.
        ratingSeekBar.max = (maxSchoolRating -
            minSchoolRating) / ratingBarStep
        ratingSeekBar.setOnSeekBarChangeListener(this)

        // The filter is only written from onProgressChanged, so building the view leaves its
        // minSchoolRating unchanged.
        homeSearchFilterRef = homeSearchFilter
    }

    constructor(context: Context) : this(context, null, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, null)
    constructor(context: Context, homeSearchFilter: HomeSearchFilter?) : this(
        context,
        null,
        homeSearchFilter
    )

    private fun setRatingDisplayTextAndCurrMinRating(currMinRating: Int) {
        currMinSchoolRating = currMinRating
        // Ratings below 10 use the "plus" string. At 10 nothing is higher, so the plain range
        // string is used.
        if (currMinRating < maxSchoolRating) {
            ratingDisplay.text = resources.getString(
                R.string.home_kingfisher_filter_school_rating_range_with_plus, currMinSchoolRating
            )
        } else {
            ratingDisplay.text = resources.getString(
                R.string.home_kingfisher_filter_school_rating_range, currMinSchoolRating
            )
        }
    }

    fun getMinSchoolRating(): Int {
        return currMinSchoolRating
    }

    fun setRatingBarProgress(currMinRating: Int) {
        // This is the inverse of the mapping in onProgressChanged: a rating of 7 gives progress (7
        // − 1) / 1 = 6. When the progress actually changes, the seek bar calls onProgressChanged,
        // which updates the label and the filter.
        ratingSeekBar.progress = (currMinRating - minSchoolRating) / ratingBarStep
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Updating the rating display and the filter as the progress changes
        setRatingDisplayTextAndCurrMinRating(minSchoolRating + progress * ratingBarStep)
        // fromUser is ignored, so programmatic changes from setRatingBarProgress also write to the
        // filter.
        homeSearchFilterRef?.minSchoolRating = currMinSchoolRating
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    /**
     * The final rating is reported once, when the user lifts their finger, not on every step
     * during the drag.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        REUILibraryApplication.getInstance().reuiAnalytics.trackSchoolsRatingFilterChange(
            currMinSchoolRating.toString()
        )
    }
}

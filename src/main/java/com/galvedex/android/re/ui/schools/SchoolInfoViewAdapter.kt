/*
 * Fills a PropertyCardView with one school's details: name, type, grades, a rating line, a flex
 * area with either a rating text or an attendance-zone button, and a satellite map in place of the
 * photo when the school has a location. getView builds a fresh card. convertView first undoes an
 * earlier fill and then fills the card again: it clears texts and listeners, removes the map and
 * shows the photo again, and swaps the inflated flex layout back for a ViewStub. The companion
 * helpers do the filling and read shared singletons for the search filter and map chip state, so a
 * card reflects that state at the time it is filled.
 */
package com.galvedex.android.re.ui.schools

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.constellation.lib.propertycard.PropertyCardType
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.constellation.lib.propertycard.TextFormattingType
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivity
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.util.App
import com.galvedex.android.util.ZGeoPoint
import java.util.Locale
import kotlinx.coroutines.launch

class SchoolInfoViewAdapter {
    /**
     * Creates a new card; the card type and formatting set here are not touched by convertView, so
     * a recycled card keeps the values it was built with.
     */
    fun getView(schoolMapItem: SchoolMapItem, listener: CardListener, activity: Activity, cardType: PropertyCardType): View {
        val cardLayout = PropertyCardView(activity)
        cardLayout.dataAreaTwoFormattingType = TextFormattingType.NONE
        cardLayout.propertyCardType = cardType

        populateFields(schoolMapItem, cardLayout, activity, listener)

        return cardLayout
    }

    /**
     * Recycling must run before populateFields, because the fill only sets fields and adds views;
     * leftovers such as an earlier map or flex layout would otherwise stay on the card.
     */
    fun convertView(schoolMapItem: SchoolMapItem, listener: CardListener, activity: Activity, convertView: PropertyCardView) {
        recycleView(convertView, activity)
        populateFields(schoolMapItem, convertView, activity, listener)
    }

    private fun recycleView(convertView: PropertyCardView, activity: Activity) {
        // Clear fields of propertyCardView
        convertView.dataAreaOneText = null
        convertView.dataAreaTwoText = null
        convertView.dataAreaThreeText = null
        convertView.dataAreaFourText = null
        convertView.badgeText = null
        convertView.cardClickListener = null
        convertView.brokerageInfoText = null
        convertView.mlsAttributionText = null
        convertView.mlsLogoImageResId = null
        convertView.isCarousel = false
        convertView.badgeDrawableResId = null
        convertView.badgeText = null
        convertView.badgeType = null
        convertView.cardClickListener = null

        // Shows the photo again and removes any satellite map that an earlier fill placed in the
        // image layout.
        resetImageView(convertView)

        // Reset flex area
        when (convertView.flexAreaLayoutResId) {
            // The flex layout id stored on the card tells which layout was inflated; a known view
            // inside it is looked up, and its parent, the inflated root, is replaced by a stub.
            R.layout.school_rating_text -> {
                val textView = convertView.findViewById<TextView>(R.id.school_rating_text)
                val parent = textView?.parent
                addViewStub(activity, parent as? ConstraintLayout)
            }
            R.layout.school_button -> {
                val button = convertView.findViewById<TextView>(R.id.school_zone_button)
                val parent = button?.parent
                addViewStub(activity, parent as? ConstraintLayout)
            }
        }
    }

    /**
     * parent is the inflated flex root and grandParent is the card layout that holds it; if either
     * is missing or not a ConstraintLayout, the safe casts give null and nothing changes.
     */
    private fun addViewStub(activity: Activity, parent: ConstraintLayout?) {
        val grandParent = parent?.parent as? ConstraintLayout

        grandParent?.let {
            grandParent.removeView(parent)
            val viewStub = ViewStub(activity).apply {
                id = com.galvedex.android.constellation.lib.R.id.view_stub_flex_area
            }
            grandParent.addView(viewStub, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
            // The new stub gets the flex slot's constraints: between the data-area start and end
            // guidelines, below the bottom margin view, and down to the bottom of the card layout.
            val layoutParams = viewStub.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToEnd = com.galvedex.android.constellation.lib.R.id.data_area_start_guideline
            layoutParams.endToStart = com.galvedex.android.constellation.lib.R.id.data_area_end_guideline
            layoutParams.topToBottom = com.galvedex.android.constellation.lib.R.id.bottom_data_area_margin_view
            layoutParams.bottomToBottom = grandParent.id
            viewStub.layoutParams = layoutParams
        }
    }

    companion object {
        /**
         * Ratings outside this inclusive range, such as 0 or 11, show the no-selection string
         * instead of a score.
         */
        private val SCHOOL_RATING_RANGE = 1..10

        private fun populateFields(schoolMapItem: SchoolMapItem, propertyCardView: PropertyCardView, activity: Activity, listener: CardListener) {
            val schoolInfo = schoolMapItem.school
            val searchFilter = SearchFilterManager.getInstance().filter
            propertyCardView.dataAreaOneText = schoolInfo.schoolName
            propertyCardView.dataAreaTwoText = getSchoolTypeString(schoolInfo)
            // When grades are null or empty, the no-selection string is used instead, and either
            // value is then formatted into the grades template.
            propertyCardView.dataAreaFourText = propertyCardView.context.getString(
                R.string.school_card_grades,
                if (schoolInfo.grades.isNullOrEmpty()) {
                    propertyCardView.context.getString(R.string.rr_spinner_no_selection_string)
                } else {
                    schoolInfo.grades
                }
            )
            val rating = schoolMapItem.school.schoolRating

            /*
             * No button for saved search list screen / first school in clipped saved search list.
             * Show the school ratings instead.
             */
            if (activity is SavedSearchListActivity || (searchFilter.firstSchoolId == schoolInfo.schoolId && searchFilter.schoolClipRegion != null)) {
                // The rating text and button lookups in the helpers below run only after this
                // layout id is set, and each helper handles the case where its view is not found.
                propertyCardView.flexAreaLayoutResId = R.layout.school_rating_text
                setupSchoolRatingText(rating, propertyCardView)
            } else {
                // Here the rating goes into data area three as plain text; toString drops the bold
                // span from the HTML result.
                propertyCardView.dataAreaThreeText = getSchoolRatingText(rating, propertyCardView.context).toString()
                propertyCardView.flexAreaLayoutResId = R.layout.school_button
                setSchoolAttendanceZoneButton(schoolInfo, propertyCardView, activity, listener)
            }
            // Card clicks pass the whole map item, not just the school, to the listener.
            propertyCardView.cardClickListener = {
                listener.onCardClicked(schoolMapItem)
            }

            // Schools without a location keep the normal photo.
            schoolInfo.location?.let {
                setSatelliteView(activity, propertyCardView, it)
            }
        }

        private fun getSchoolTypeString(schoolInfo: SchoolInfo): String {
            val type = schoolInfo.type.toString()
            // Only the first character is upper-cased with Locale.US and the rest is kept, so a
            // type string "charter" becomes "Charter" and "PUBLIC" stays as it is.
            return type[0].uppercase(Locale.US) + type.substring(1)
        }

        private fun setSatelliteView(activity: Activity, cardLayout: View, location: ZGeoPoint) {
            val mapCenter = LatLng(location.latitude, location.longitude)
            // Zoom 17 with zero tilt and zero bearing gives a flat, north-up close view centred on
            // the school.
            val cameraPosition = CameraPosition(mapCenter, 17f, 0.0f, 0.0f)
            val mapOptions = GoogleMapOptions()
                .liteMode(true)
                .mapType(GoogleMap.MAP_TYPE_SATELLITE)
                .mapToolbarEnabled(false)
                .camera(cameraPosition)
            // Lite mode draws a static map image, and the view is made non-clickable so the map
            // itself does not take clicks.
            val mapView = MapView(activity, mapOptions).apply {
                isClickable = false
            }
            // A MapView needs onCreate before it draws; null means no saved state is restored.
            mapView.onCreate(null)
            addConstrainedSatelliteView(mapView, cardLayout, activity)
        }

        private fun addConstrainedSatelliteView(mapView: MapView, cardLayout: View, activity: Activity) {
            // resetImageView uses this id to find the map again and remove it when the card is
            // recycled.
            mapView.id = com.galvedex.android.maps.R.id.satellite_view
            val propertyCardView = cardLayout as PropertyCardView
            var imageLayout: ConstraintLayout? = propertyCardView.findViewById(com.galvedex.android.constellation.lib.R.id.property_card_image_layout)
            val imageView: AppCompatImageView = propertyCardView.findViewById(com.galvedex.android.constellation.lib.R.id.property_card_image_view)!!
            var layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                activity.resources.getDimension(com.galvedex.android.ui.base.R.dimen.school_card_photo_height).toInt()
            )

            // Without a dedicated image layout, the map goes into the image view's parent and
            // copies the image view's layout params instead of using the fixed school photo
            // height.
            if (imageLayout == null) {
                imageLayout = imageView.parent as ConstraintLayout?
                layoutParams = ConstraintLayout.LayoutParams(imageView.layoutParams)
            }

            imageView.visibility = View.GONE
            // Index 0 makes the map the first child, so later siblings draw over it; the
            // constraint below pins its top to the layout's top.
            imageLayout!!.addView(mapView, 0, layoutParams)
            val constraintSet = ConstraintSet()
            constraintSet.clone(imageLayout)
            constraintSet.connect(mapView.id, ConstraintSet.TOP, imageLayout.id, ConstraintSet.TOP)
            constraintSet.applyTo(imageLayout)
        }

        private fun resetImageView(cardLayout: View) {
            val propertyCardView = cardLayout as PropertyCardView
            var imageLayout: ConstraintLayout? = propertyCardView.findViewById(com.galvedex.android.constellation.lib.R.id.property_card_image_layout)
            val imageView: AppCompatImageView = propertyCardView.findViewById(com.galvedex.android.constellation.lib.R.id.property_card_image_view)!!

            // Uses the same fallback lookup as addConstrainedSatelliteView, so the map is removed
            // from the same layout it was added to.
            if (imageLayout == null) {
                imageLayout = imageView.parent as ConstraintLayout?
            }

            imageView.visibility = View.VISIBLE

            imageLayout!!.removeView(imageLayout.getViewById(com.galvedex.android.maps.R.id.satellite_view))
        }

        private fun setupSchoolRatingText(schoolRating: Int, cardLayout: PropertyCardView) {
            val ratingTextView: TextView? = cardLayout.findViewById(R.id.school_rating_text)
            // When the view is found it keeps the bold HTML span; the fallback below loses it
            // through toString.
            if (ratingTextView != null) {
                ratingTextView.visibility = View.VISIBLE
                ratingTextView.text = getSchoolRatingText(schoolRating, cardLayout.context)
            } else {
                // Without a rating text view the rating goes into data area three
                cardLayout.dataAreaThreeText = getSchoolRatingText(schoolRating, cardLayout.context).toString()
            }
        }

        /**
         * Example: rating 7 gives the rating label, a space, and the slash-ten string for 7 in
         * bold; rating 0 gives the label and the no-selection string in bold.
         * FROM_HTML_MODE_LEGACY parses the joined markup into a Spanned.
         */
        private fun getSchoolRatingText(schoolRating: Int, context: Context) = Html.fromHtml(
            context.getString(R.string.school_card_great_schools_rating) + " " + "<b>" +
                (if (schoolRating !in SCHOOL_RATING_RANGE) {
                    context.getString(R.string.rr_spinner_no_selection_string)
                } else {
                    context.getString(R.string.school_card_rating_slash_ten, schoolRating)
                }) + "</b>",
            Html.FROM_HTML_MODE_LEGACY
        )

        private fun setSchoolAttendanceZoneButton(schoolInfo: SchoolInfo, cardLayout: View, activity: Activity, listener: CardListener) {
            val button = cardLayout.findViewById<Button>(R.id.school_zone_button)
            // On the saved search list the button is hidden but still takes up its space, because
            // INVISIBLE does not collapse a view.
            if (activity is SavedSearchListActivity) {
                button?.visibility = View.INVISIBLE
            } else if (button != null && GooglePlayServicesCompatibility(activity).isGooglePlayServicesAvailable && !schoolInfo.attendanceZoneIds.isNullOrEmpty()) {
                button.isEnabled = true
                button.text = cardLayout.resources.getString(com.galvedex.android.maps.R.string.schools_see_homes_in_zone)
                button.setTextColor(cardLayout.resources.getColor(com.galvedex.android.ui.controls.R.color.font_white, activity.theme))
                button.background = ResourcesCompat.getDrawable(cardLayout.resources, com.galvedex.android.maps.R.drawable.schools_see_homes_button_on, null)
                button.setOnClickListener {
                    // When the school name is null, a click only records the analytics event
                    // below.
                    schoolInfo.schoolName?.let {
                        if (activity is FragmentActivity) {
                            // The point-of-interest clear runs in a coroutine tied to the
                            // activity's lifecycle, and setSchoolChip and the listener below do
                            // not wait for it to finish.
                            activity.lifecycleScope.launch {
                                // Clear a point of interest chip before switching to the school chip
                                if (MapSearchRepository.getInstance().singleItemChip.value?.type == ChipDataType.POINT_OF_INTEREST) {
                                    SearchViewActivityLifecycleHelper(activity).handlePointOfInterestChipClear()
                                }
                            }
                        }
                        MapSearchRepository.getInstance().setSchoolChip(schoolInfo.schoolId, it)
                        listener.onAttendanceZoneButtonClicked(schoolInfo.schoolId, it)
                    }
                    // Recorded on every click, whether or not the school has a name.
                    UIRealEstateInjectors.get(App.application).reuiAnalyticsInterface.trackSchoolAttendanceZoneButtonClick()
                }
            }
        }
    }
}

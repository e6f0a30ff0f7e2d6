package com.galvedex.android.ui.base.mappable.building

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.RecommendationInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MapMarkerOption
import com.galvedex.android.ui.base.mappable.MapMarkerType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItem.CardViewType
import com.galvedex.android.ui.base.mappable.home.HomePinGenerator
import com.galvedex.android.util.App
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.squareup.anvil.annotations.ContributesTo
import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

/**
 * Map item for a rental building: one pin, card and list row standing for all the units of the
 * [building]. Its identity ([getId]) is fixed from the lot, position and group when it is made.
 */
class BuildingMapItem private constructor(val building: BuildingInfo) : MappableItem, Serializable {

    /** Entry point on the app component that hands a building item the saved-homes manager. */
    @ContributesTo(AppScope::class)
    interface BuildingMapItemInjector {
        fun favoriteHomeManager(): FavoriteHomeManagerInterface
    }

    private val buildingMapItemId = BuildingMapItemId(building.lotId, building.latitude, building.longitude, building.groupId)

    private var markerTitle: String? = null
    private var markerSnippet: String? = null
    private var selectableOnMap = true

    /** The building's type as the details query names it (for example "MIXED"); null until set. */
    var buildingType: String? = null

    val zpid: Int
        get() = building.buildingZpid

    override fun getId(): BuildingMapItemId = buildingMapItemId

    // region map

    override fun getLocation(): ZGeoPoint = building.location ?: MappableItem.DEFAULT_LOCATION

    override fun isMappable(): Boolean = building.location != null

    override fun setSelectableOnMap(isSelectableOnMap: Boolean) {
        selectableOnMap = isSelectableOnMap
    }

    override fun isSelectableOnMap(): Boolean = selectableOnMap

    override fun setMarkerInfoTitleAndSnippet(title: String?, snippet: String?) {
        markerTitle = title
        markerSnippet = snippet
    }

    override fun getMarkerTitle(): String? = markerTitle

    override fun getMarkerSnippet(): String? = markerSnippet

    override fun canShowInfoWindowOnClick(): Boolean = !markerTitle.isNullOrEmpty() || !markerSnippet.isNullOrEmpty()

    /**
     * A pill with the matching unit count (or the building name when the count is unknown) for
     * pill markers, a plain dot otherwise, in the rental colour.
     */
    override fun getMapMarkerBitmap(currentContext: Context, option: MapMarkerOption?): Bitmap {
        val markerOption = option ?: MapMarkerOption()
        val density = currentContext.resources.displayMetrics.density
        val color = PIN_GENERATOR.getPinColor(SaleStatus.RENTAL, markerOption.isSelected, markerOption.isViewed)
        val label = building.matchingHomeCount?.let { if (it > MAX_PIN_COUNT) "$MAX_PIN_COUNT+" else it.toString() }
            ?: building.buildingName
        return if (markerOption.mapMarkerType == MapMarkerType.PILL && !label.isNullOrEmpty()) {
            drawPill(label, color, density)
        } else {
            drawDot(color, density)
        }
    }

    override fun getMapMarkerContentDescription(currentContext: String?): String {
        val builder = StringBuilder("Building Map Marker")
        (building.buildingName ?: building.streetAddress)?.takeIf { it.isNotEmpty() }?.let { builder.append(", ").append(it) }
        currentContext?.takeIf { it.isNotEmpty() }?.let { builder.append(", ").append(it) }
        return builder.toString()
    }

    /** Buildings keep no viewed state; only single homes are marked as viewed. */
    override fun markAsViewed() {}

    // endregion

    // region cards

    /** Building cards are bound by the list and map adapters themselves, so the view is returned as is. */
    override fun getCardView(
        convertView: View?,
        cardListener: CardListener?,
        fragmentActivity: FragmentActivity?,
        cardViewType: CardViewType?,
        cardPosition: Int,
        showSimpleCard: Boolean
    ): View? = convertView

    /** The rent range of the building, for example "$1,200 - $2,400/mo", or "For rent" when unknown. */
    override fun getCardLine1Text(context: Context?, cardViewType: CardViewType?): String {
        val min = building.minPrice ?: building.unitGroupList.filter { it.hasMinPrice() && it.minPrice > 0 }.minOfOrNull { it.minPrice }
        val max = building.maxPrice
        return when {
            min == null || min <= 0 -> "For rent"
            max != null && max > min -> "${formatPrice(min)} - ${formatPrice(max)}/mo"
            else -> "${formatPrice(min)}+/mo"
        }
    }

    // endregion

    // region details

    /** Opens the building details page through the app's [HomeDetailsLauncher], with this item's id. */
    override fun launchDetailActivity(activity: Activity?, detailsContextLauncher: DetailsContextLauncher?) {
        val launcher = detailsContextLauncher ?: DetailsContextLauncher(activity)
        if (launcher.mappableItemID == null) {
            launcher.setMappableItemID(buildingMapItemId)
        }
        val host = activity ?: return ZLog.error("No activity to launch building details from")
        HomeDetailsLauncher.Injector.get(host).homeDetailsLauncher().launchFromItem(host, this, launcher, null, false)
    }

    override fun canBeShownInList(): Boolean = true

    override fun getSaleStatus(): SaleStatus = building.saleStatus

    override fun getSaleStatusForHDP(): SaleStatus = building.saleStatus

    override fun getNewConstructionType(): HomeInfo.NewConstructionType? = null

    override fun getStreetAddress(): String? = building.streetAddress

    override fun getCity(): String? = building.city

    override fun getStateCode(): String? = building.state

    override fun getZipCode(): String? = building.zipCode

    /** "City, ST 98101", leaving out the parts the building has no value for. */
    override fun getCityStateZip(Context: Context?): String {
        val stateZip = listOfNotNull(building.state, building.zipCode).filter { it.isNotEmpty() }.joinToString(" ")
        return listOfNotNull(building.city, stateZip).filter { it.isNotEmpty() }.joinToString(", ")
    }

    override fun getImageLink(): String? = building.imageLink

    override fun getStreetViewMetadataURL(): String? = null

    override fun getSatelliteViewURL(): String? = null

    override fun getProviderListingId(): String? = building.providerListingId

    override fun isZillowOwned(): Boolean = false

    override fun isComingSoon(): Boolean = false

    override fun isImageGeneratedPhoto(): Boolean = false

    override fun hasVRModel(): Boolean = false

    override fun hasVideo(): Boolean = false

    override fun hasRegWall(): Boolean = false

    // endregion

    // region saved, claimed, notifications

    override fun isFavorite(): Boolean {
        val application = App.application ?: return false
        return try {
            Injector.injector(application, BuildingMapItemInjector::class.java).favoriteHomeManager().isFavorite(buildingMapItemId)
        } catch (e: IllegalStateException) {
            ZLog.warn("BuildingMapItem: saved-homes manager not available: $e")
            false
        }
    }

    /** Buildings cannot be claimed, so they never show the claim or owner buttons. */
    override fun canBeClaimed(): Boolean = false

    override fun isConfirmedOrVerifiedClaimed(): Boolean = false

    override fun getHomeInfoViewShouldShowSavedHomesButtons(): Boolean = false

    override fun getHomeInfoViewShouldShowClaimHomeButton(): Boolean = false

    override fun getRecommendationInfo(): RecommendationInfo? = null

    override fun isRecommended(): Boolean = false

    override fun hasNotification(): Boolean = false

    override fun notificationIsRead(): Boolean = false

    override fun getNotificationChangeStatus(): String? = null

    // endregion

    // region analytics

    override fun getAnalyticsPageName(): String = "/buildingdetails/ForRent"

    /** [isForBDP] adds the property and listing type, as the building details page reports them. */
    override fun getAnalyticsCustomDimensions(isForBDP: Boolean): MutableMap<CustomVariable, String> {
        val customVariables = HashMap<CustomVariable, String>()
        customVariables[CustomVariable.ZPID] = building.buildingZpid.toString()
        customVariables[CustomVariable.LOTID] = building.lotId.toString()
        building.streetAddress?.let { customVariables[CustomVariable.STREET_ADDRESS] = it }
        building.city?.let { customVariables[CustomVariable.CITY] = it }
        building.state?.let { customVariables[CustomVariable.STATE] = it }
        building.zipCode?.let { customVariables[CustomVariable.ZIP] = it }
        building.minPrice?.let { customVariables[CustomVariable.PRICE_RANGE] = it.toString() }
        building.providerListingId?.let { customVariables[CustomVariable.RENTAL_PROVIDER_LISTING_ID] = it }
        if (isForBDP) {
            customVariables[CustomVariable.PROPERTY_TYPE] = "For Rent"
            customVariables[CustomVariable.LISTING_TYPE] = "Building"
        }
        return customVariables
    }

    // endregion

    override fun toString(): String = "BuildingMapItem($buildingMapItemId, name=${building.buildingName})"

    companion object {
        private const val serialVersionUID = 1L

        private const val MAX_PIN_COUNT = 9
        private const val DOT_SIZE_DP = 12f
        private const val PILL_HEIGHT_DP = 22f
        private const val PILL_PADDING_DP = 8f
        private const val TEXT_SIZE_SP = 12f

        private val PIN_GENERATOR = HomePinGenerator()

        /** Returns null for a null building, after logging a warning; callers must check the result. */
        @JvmStatic
        fun getNewBuildingMapItem(buildingInfo: BuildingInfo?): BuildingMapItem? {
            if (buildingInfo == null) {
                ZLog.warn("Trying to create a new BuildingMapItem with a null BuildingInfo")
                return null
            }
            return BuildingMapItem(buildingInfo)
        }

        private fun formatPrice(price: Int): String =
            NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(price)

        private fun drawDot(color: Int, density: Float): Bitmap {
            val size = Math.max(1, Math.round(DOT_SIZE_DP * density))
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
            paint.color = color
            canvas.drawCircle(size / 2f, size / 2f, size / 2f - density * 1.5f, paint)
            return bitmap
        }

        private fun drawPill(label: String, color: Int, density: Float): Bitmap {
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = Color.WHITE
                textSize = TEXT_SIZE_SP * density
                isFakeBoldText = true
            }
            val padding = PILL_PADDING_DP * density
            val height = Math.max(1, Math.round(PILL_HEIGHT_DP * density))
            val width = Math.max(height, Math.round(textPaint.measureText(label) + 2 * padding))
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), height / 2f, height / 2f, fill)
            val metrics = textPaint.fontMetrics
            val baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f
            canvas.drawText(label, (width - textPaint.measureText(label)) / 2f, baseline, textPaint)
            return bitmap
        }
    }
}

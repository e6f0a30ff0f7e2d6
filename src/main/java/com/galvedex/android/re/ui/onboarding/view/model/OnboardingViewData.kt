/*
 * Holds the answers gathered during onboarding and lets them be written to an Android Parcel.
 * writeToParcel and the private Parcel constructor must handle fields in the same order: names,
 * listing type ordinal, location name, four two-element int ranges, then an amenity count followed
 * by amenity ordinals. Only the location's name is carried, so rect, point and region fields come
 * back at their defaults, and a null location returns as one with an empty name. The amenity
 * helpers change the mutable set in place.
 */
package com.galvedex.android.re.ui.onboarding.view.model

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.ui.base.rental.RentalAmenity
import com.galvedex.android.util.IntegerRange

data class OnboardingViewData(
    var name: AccountName = AccountName(),
    var listingType: OnboardingListingType = OnboardingListingType.None,
    var location: OnboardingLocation? = OnboardingLocation(),
    var priceRange: IntegerRange = IntegerRange(),
    var rentRange: IntegerRange = IntegerRange(),
    var monthlyRange: IntegerRange = IntegerRange(),
    var beds: IntegerRange = IntegerRange(-1, -1),
    var rentalAmenities: MutableSet<RentalAmenity> = HashSet<RentalAmenity>()
) : Parcelable {

    private constructor(parcel: Parcel) : this() {
        // The array length must match the two strings written, or readStringArray fails; null
        // names were written as empty strings.
        val names = arrayOfNulls<String>(2)
        parcel.readStringArray(names)
        name = AccountName(names[0], names[1])
        // Indexes by ordinal, so reordering OnboardingListingType changes what old parcels decode
        // to.
        listingType = OnboardingListingType.values()[parcel.readInt()]
        location = OnboardingLocation(parcel.readString())
        val priceRangeInt = IntArray(2)
        parcel.readIntArray(priceRangeInt)
        priceRange = IntegerRange(priceRangeInt[0], priceRangeInt[1])
        val rentRangeInt = IntArray(2)
        parcel.readIntArray(rentRangeInt)
        rentRange = IntegerRange(rentRangeInt[0], rentRangeInt[1])
        val monthlyRangeInt = IntArray(2)
        parcel.readIntArray(monthlyRangeInt)
        monthlyRange = IntegerRange(monthlyRangeInt[0], monthlyRangeInt[1])
        val bedsInt = IntArray(2)
        parcel.readIntArray(bedsInt)
        // Beds alone is rebuilt with the three-argument IntegerRange constructor.
        beds = IntegerRange(bedsInt[0], bedsInt[1], false)
        rentalAmenities = HashSet<RentalAmenity>()
        // For example, a count of 2 followed by two ordinals yields a two-element set.
        val amenitiesSize = parcel.readInt()
        for (i in 0 until amenitiesSize) {
            val amenity = parcel.readInt()
            rentalAmenities.add(RentalAmenity.values()[amenity])
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(arrayOf(name.firstName ?: "", name.lastName ?: ""))
        parcel.writeInt(listingType.ordinal)
        // A null location or name is written as an empty string.
        parcel.writeString(location?.name ?: "")
        parcel.writeIntArray(intArrayOf(priceRange.min, priceRange.max))
        parcel.writeIntArray(intArrayOf(rentRange.min, rentRange.max))
        parcel.writeIntArray(intArrayOf(monthlyRange.min, monthlyRange.max))
        parcel.writeIntArray(intArrayOf(beds.min, beds.max))
        parcel.writeInt(rentalAmenities.size)
        for (amenity in rentalAmenities) {
            parcel.writeInt(amenity.ordinal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun addRentalAmenity(rentalAmenity: RentalAmenity) {
        rentalAmenities.add(rentalAmenity)
    }

    fun removeRentalAmenity(rentalAmenity: RentalAmenity) {
        rentalAmenities.remove(rentalAmenity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingViewData> =
            object : Parcelable.Creator<OnboardingViewData> {
                override fun createFromParcel(parcel: Parcel): OnboardingViewData {
                    return OnboardingViewData(parcel)
                }

                override fun newArray(size: Int): Array<OnboardingViewData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

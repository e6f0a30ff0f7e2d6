package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The room-for-rent post of a rental, if it is one: who posted it.
 */
data class NewRoomForRentFragment(
  val roomForRent: RoomForRent?,
) : Fragment.Data {
  data class RoomForRent(
    val postedBy: String?,
  )
}

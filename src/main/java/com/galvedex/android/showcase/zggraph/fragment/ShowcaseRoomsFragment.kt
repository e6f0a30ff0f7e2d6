package com.galvedex.android.showcase.zggraph.fragment

/** The rooms of a showcase, each with its name and floor. */
data class ShowcaseRoomsFragment(
  val roomsV2: List<Room>?,
) {
  data class Room(
    val id: String,
    val name: String,
    val floorId: String?,
  )
}

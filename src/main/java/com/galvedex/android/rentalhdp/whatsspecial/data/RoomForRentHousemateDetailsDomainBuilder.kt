package com.galvedex.android.rentalhdp.whatsspecial.data

/**
 * A room for rent's housemates. The written rental queries carry no such part yet, so the rental domain builder calls nothing on it.
 */
interface RoomForRentHousemateDetailsDomainBuilder

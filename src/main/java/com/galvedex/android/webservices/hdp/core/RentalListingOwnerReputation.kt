package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * How the owner of a rental is rated by renters. Nothing reads its fields yet, so none are
 * mapped; Moshi skips the object's content.
 */
@JsonClass(generateAdapter = true)
class RentalListingOwnerReputation

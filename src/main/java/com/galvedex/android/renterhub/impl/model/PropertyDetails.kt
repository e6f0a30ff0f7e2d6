package com.galvedex.android.renterhub.impl.model

/** The id of a contacted rental's property for analytics, and what kind of id it is. */
data class PropertyDetails(
    val propertyId: String?,
    val propertyIdType: PropertyIdType?,
)

package com.galvedex.android.webservices.data.property

/**
 * The metadata block of a home lookup reply; the same JSON as the property web services'.
 */
typealias ApiResponseMetadataJson = com.galvedex.android.webservices.property.data.ApiResponseMetadataJson

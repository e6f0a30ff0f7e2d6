package com.galvedex.android.webservices.data.property

/**
 * The property of a home lookup reply; the same JSON as the property web services'.
 */
typealias PropertyJson = com.galvedex.android.webservices.property.data.PropertyJson

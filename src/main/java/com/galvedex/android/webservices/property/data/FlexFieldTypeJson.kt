/*
 * Maps the camelCase type strings of flex fields in JSON to constants. Moshi matches on the Json
 * name, so a constant can be renamed freely, but the quoted string must match the server's
 * spelling exactly.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class FlexFieldTypeJson{
    @Json(name = "homeInsight")
    HOME_INSIGHT,

    @Json(name = "showcase")
    SHOWCASE,

    @Json(name = "threeDHome")
    THREE_D_HOME,

    @Json(name = "openHouse")
    OPEN_HOUSE,

    @Json(name = "priceCut")
    PRICE_CUT,

    @Json(name = "priceIncrease")
    PRICE_INCREASE,

    @Json(name = "timeOnInfo")
    TIME_ON_INFO,

    @Json(name = "comingSoonDate")
    COMING_SOON_DATE,

    @Json(name = "soldDate")
    SOLD_DATE,

    @Json(name = "daysOnZillow")
    DAYS_ON_ZILLOW,

    @Json(name = "frZillowApplication")
    FR_ZILLOW_APPLICATION,

    @Json(name = "frUpdatedDate")
    FR_UPDATED_DATE,

    @Json(name = "buyability")
    BUYABILITY,

    @Json(name = "officeHour")
    OFFICE_HOUR,

    @Json(name = "unknown")
    UNKNOWN
}

/*
 * Names the kinds of flex field, from home insights to office hours, plus UNKNOWN.
 */
package com.galvedex.android.data

enum class FlexFieldType {
    HOME_INSIGHT,
    SHOWCASE,
    THREE_D_HOME,
    OPEN_HOUSE,
    PRICE_CUT,
    PRICE_INCREASE,
    TIME_ON_INFO,
    COMING_SOON_DATE,
    SOLD_DATE,
    DAYS_ON_ZILLOW,
    FR_ZILLOW_APPLICATION,
    FR_UPDATED_DATE,
    BUYABILITY,
    OFFICE_HOUR,
    UNKNOWN,
}

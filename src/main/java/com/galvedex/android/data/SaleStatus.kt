package com.galvedex.android.data

/**
 * The status of a home.
 */
@Suppress("PublicApiImplicitType")
public enum class SaleStatus(public val serverValue: String?) {
    /**
     * A null serverValue means the status has no server string of its own.
     */
    FOR_SALE(null),
    RECENTLY_SOLD("recentlySold"),
    SOLD(null),
    RENTAL("forRent"),
    PENDING("pending"),
    ABO("acceptingBackupOffers"),
    ZESTIMATE("zestimate"),
    FORECLOSED("foreclosed"),
    PRE_FORECLOSURE("preforeclosure"),
    OTHER(null),
    /** Not on the market, but the owner would sell at their Make Me Move price. */
    MAKE_ME_MOVE("makeMeMove");

    /**
     * Not for sale: recently sold, sold, or shown only with a zestimate.
     */
    public fun isNFS(): Boolean = this == RECENTLY_SOLD || this == SOLD || this == ZESTIMATE;

    // true for for-sale, pending, ABO, foreclosed and pre-foreclosure
    public fun isForSaleVariant(): Boolean = !isRental() && !isNFS() && this != OTHER

    public fun isRental(): Boolean = this == RENTAL
}

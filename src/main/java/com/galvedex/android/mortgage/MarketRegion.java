package com.galvedex.android.mortgage;

/**
 * The market a rate trends chart covers: the whole country or one state (with DC), each with the
 * abbreviation that labels the chart and that the rates server takes as a state.
 */
public enum MarketRegion {
    NATIONAL("USA"),
    AL("AL"),
    AK("AK"),
    AZ("AZ"),
    AR("AR"),
    CA("CA"),
    CO("CO"),
    CT("CT"),
    DE("DE"),
    DC("DC"),
    FL("FL"),
    GA("GA"),
    HI("HI"),
    ID("ID"),
    IL("IL"),
    IN("IN"),
    IA("IA"),
    KS("KS"),
    KY("KY"),
    LA("LA"),
    ME("ME"),
    MD("MD"),
    MA("MA"),
    MI("MI"),
    MN("MN"),
    MS("MS"),
    MO("MO"),
    MT("MT"),
    NE("NE"),
    NV("NV"),
    NH("NH"),
    NJ("NJ"),
    NM("NM"),
    NY("NY"),
    NC("NC"),
    ND("ND"),
    OH("OH"),
    OK("OK"),
    OR("OR"),
    PA("PA"),
    RI("RI"),
    SC("SC"),
    SD("SD"),
    TN("TN"),
    TX("TX"),
    UT("UT"),
    VT("VT"),
    VA("VA"),
    WA("WA"),
    WV("WV"),
    WI("WI"),
    WY("WY");

    private final String mAbbreviation;

    MarketRegion(String abbreviation) {
        mAbbreviation = abbreviation;
    }

    public String getAbbreviation() {
        return mAbbreviation;
    }

    /**
     * The region with the abbreviation, or null when none has it.
     */
    public static MarketRegion getByAbbreviation(String abbreviation) {
        for (MarketRegion region : values()) {
            if (region.mAbbreviation.equals(abbreviation)) {
                return region;
            }
        }
        return null;
    }
}

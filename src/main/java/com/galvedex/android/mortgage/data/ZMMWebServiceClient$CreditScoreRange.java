/*
 * Splits credit scores into ranges declared highest first, so ordinal 0 is the top range and each
 * constant carries a display label.
 */
package com.galvedex.android.mortgage.data;

public enum ZMMWebServiceClient$CreditScoreRange {
    R_760_("Above 760"), R_740_759("740-759"), R_720_739("720-739"),
    R_700_719("700-719"), R_680_699("680-699"), R_660_679("660-679"),
    R_640_659("640-659"), R_620_639("620-639"), R_600_619("600-619"),
    R_560_599("560-599"), R_300_559("300-559");

    private String mDescription;

    ZMMWebServiceClient$CreditScoreRange(String description) {
        mDescription = description;
    }

    /**
     * Returns the label text, such as "700-719" for R_700_719, rather than the constant name.
     */
    public String getDescription() {
        return mDescription;
    }
}

package com.galvedex.android.mortgage;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$CreditScoreRange;

/**
 * The credit score ranges a person picks in the loan forms, highest first, each standing for the
 * mortgage server's range of the same bounds; its label is the server's description.
 */
public enum CreditScoreRange {
    FROM_760_TO_850(ZMMWebServiceClient$CreditScoreRange.R_760_),
    FROM_740_TO_759(ZMMWebServiceClient$CreditScoreRange.R_740_759),
    FROM_720_TO_739(ZMMWebServiceClient$CreditScoreRange.R_720_739),
    FROM_700_TO_719(ZMMWebServiceClient$CreditScoreRange.R_700_719),
    FROM_680_TO_699(ZMMWebServiceClient$CreditScoreRange.R_680_699),
    FROM_660_TO_679(ZMMWebServiceClient$CreditScoreRange.R_660_679),
    FROM_640_TO_659(ZMMWebServiceClient$CreditScoreRange.R_640_659),
    FROM_620_TO_639(ZMMWebServiceClient$CreditScoreRange.R_620_639),
    FROM_600_TO_619(ZMMWebServiceClient$CreditScoreRange.R_600_619),
    FROM_560_TO_599(ZMMWebServiceClient$CreditScoreRange.R_560_599),
    FROM_300_TO_559(ZMMWebServiceClient$CreditScoreRange.R_300_559);

    private final ZMMWebServiceClient$CreditScoreRange mMAXRange;

    CreditScoreRange(ZMMWebServiceClient$CreditScoreRange maxRange) {
        mMAXRange = maxRange;
    }

    public String getLabel() {
        return mMAXRange.getDescription();
    }

    public static String[] getAllLabels() {
        CreditScoreRange[] ranges = values();
        String[] labels = new String[ranges.length];
        for (int i = 0; i < ranges.length; i++) {
            labels[i] = ranges[i].getLabel();
        }
        return labels;
    }

    /**
     * The range at a picker index; an index outside the list gives the first range.
     */
    public static CreditScoreRange getOptionForIndex(int index) {
        CreditScoreRange[] ranges = values();
        return index >= 0 && index < ranges.length ? ranges[index] : ranges[0];
    }

    public static ZMMWebServiceClient$CreditScoreRange convertToMAXCreditScoreRange(CreditScoreRange range) {
        return range.mMAXRange;
    }

    public static CreditScoreRange convertFromMAXCreditScoreRange(ZMMWebServiceClient$CreditScoreRange maxRange) {
        for (CreditScoreRange range : values()) {
            if (range.mMAXRange == maxRange) {
                return range;
            }
        }
        return null;
    }
}

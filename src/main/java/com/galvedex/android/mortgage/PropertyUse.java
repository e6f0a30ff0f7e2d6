package com.galvedex.android.mortgage;

import android.content.Context;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PropertyUse;

/**
 * How a person will use the home (picked in the loan forms), each with its label and the mortgage
 * server's use of the same name.
 */
public enum PropertyUse {
    Primary(R.string.property_use_primary, ZMMWebServiceClient$PropertyUse.Primary),
    SecondaryOrVacation(R.string.property_use_secondary_or_vacation, ZMMWebServiceClient$PropertyUse.SecondaryOrVacation),
    InvestmentOrRental(R.string.property_use_investment_or_rental, ZMMWebServiceClient$PropertyUse.InvestmentOrRental);

    private final int mLabelResId;
    private final ZMMWebServiceClient$PropertyUse mMAXUse;

    PropertyUse(int labelResId, ZMMWebServiceClient$PropertyUse maxUse) {
        mLabelResId = labelResId;
        mMAXUse = maxUse;
    }

    public String getLabel(Context context) {
        return context.getString(mLabelResId);
    }

    public static String[] getAllLabels(Context context) {
        PropertyUse[] uses = values();
        String[] labels = new String[uses.length];
        for (int i = 0; i < uses.length; i++) {
            labels[i] = uses[i].getLabel(context);
        }
        return labels;
    }

    /**
     * The use at a picker index; an index outside the list gives the first use.
     */
    public static PropertyUse getOptionForIndex(int index) {
        PropertyUse[] uses = values();
        return index >= 0 && index < uses.length ? uses[index] : uses[0];
    }

    public static ZMMWebServiceClient$PropertyUse convertToMAXPropertyUse(PropertyUse use) {
        return use.mMAXUse;
    }

    public static PropertyUse convertFromMAXPropertyUse(ZMMWebServiceClient$PropertyUse maxUse) {
        return valueOf(maxUse.name());
    }
}

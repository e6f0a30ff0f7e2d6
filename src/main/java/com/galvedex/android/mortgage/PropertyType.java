package com.galvedex.android.mortgage;

import android.content.Context;

/**
 * The kinds of home a person picks in the loan forms, each with its label and the mortgage
 * server's property category of the same name.
 */
public enum PropertyType {
    SingleFamilyHome(R.string.property_type_single_family_home, com.galvedex.android.mortgage.webservices.PropertyType.SingleFamilyHome),
    TownHouse(R.string.property_type_town_house, com.galvedex.android.mortgage.webservices.PropertyType.TownHouse),
    CondoFourOrFewerStories(R.string.property_type_condo, com.galvedex.android.mortgage.webservices.PropertyType.CondoFourOrFewerStories);

    private final int mLabelResId;
    private final com.galvedex.android.mortgage.webservices.PropertyType mMAXCategory;

    PropertyType(int labelResId, com.galvedex.android.mortgage.webservices.PropertyType maxCategory) {
        mLabelResId = labelResId;
        mMAXCategory = maxCategory;
    }

    public String getLabel(Context context) {
        return context.getString(mLabelResId);
    }

    public static String[] getAllLabels(Context context) {
        PropertyType[] types = values();
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = types[i].getLabel(context);
        }
        return labels;
    }

    /**
     * The type at a picker index; an index outside the list gives the first type.
     */
    public static PropertyType getOptionForIndex(int index) {
        PropertyType[] types = values();
        return index >= 0 && index < types.length ? types[index] : types[0];
    }

    public static com.galvedex.android.mortgage.webservices.PropertyType convertToMAXPropertyCategory(PropertyType type) {
        return type.mMAXCategory;
    }

    /**
     * A server category that the forms don't offer gives the first type.
     */
    public static PropertyType convertFromMAXPropertyCategory(com.galvedex.android.mortgage.webservices.PropertyType category) {
        for (PropertyType type : values()) {
            if (type.mMAXCategory == category) {
                return type;
            }
        }
        return values()[0];
    }
}

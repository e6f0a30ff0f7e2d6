/*
 * Lists property kinds, each paired with a human-readable description.
 */
package com.galvedex.android.mortgage.webservices;

public enum PropertyType {
    SingleFamilyHome("Single family home"),
    TownHouse("Townhouse"),
    CondoFourOrFewerStories("Condo with four or fewer stories"),
    CondoFiveOrMoreStories("Condo with five or more stories"),
    Cooperative("Co-operative"),
    TwoUnitBuilding("Two unit building"),
    ThreeUnitBuilding("Three unit building"),
    FourUnitBuilding("Four unit building"),
    FivePlusUnitBuilding("Five plus unit building"),
    MobileOrManufactured("Mobile or manufactured"),
    Modular("Modular"),
    PlannedUnitDevelopment("Planned unit development"),
    Leasehold("Leasehold");

    private final String mDescription;

    PropertyType(String description) {
        this.mDescription = description;
    }

    /**
     * Returns the readable text; for example, CondoFiveOrMoreStories gives "Condo with five or
     * more stories". name() and valueOf still use the constant name, not this text.
     */
    public String getDescription() {
        return mDescription;
    }
}

/*
 * Names the four kinds of calculator and market-trends menu entries.
 */
package com.galvedex.android.feature.app.settings.model.calculators;

public enum CalculatorMenuItemType {
    PAYMENT_CALCULATOR,
    AFFORDABILITY_CALCULATOR,
    REFINANCE_CALCULATOR,
    MARKET_TRENDS,
}

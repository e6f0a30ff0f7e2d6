package com.galvedex.android.mortgage.data;

/**
 * Where a disclaimer is shown. These are the keys of Lender.disclaimers.
 */
public enum LenderDisclaimerPlacement {
    /**
     * Contact lender form
     */
    ContactLenderForm,
    /**
     * Quote detail fees
     */
    QuoteDetailFees,
    /**
     * Quote detail lender disclaimer
     */
    QuoteDetailLenderDisclaimer
}

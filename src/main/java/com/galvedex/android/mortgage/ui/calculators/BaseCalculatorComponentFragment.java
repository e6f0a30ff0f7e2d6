package com.galvedex.android.mortgage.ui.calculators;

import androidx.fragment.app.Fragment;

import com.galvedex.android.mortgage.data.DataStore;

/**
 * Base of the loan forms' fragments: the saved form values and the cleaning of typed amounts.
 */
public class BaseCalculatorComponentFragment extends Fragment {
    protected DataStore mDataStore;

    /**
     * The whole-number part of a typed amount, digits only ("$250,000.50" gives "250000"); "0"
     * when nothing is left.
     */
    protected String valididateInput(String input) {
        String whole = input == null ? "" : input.split("\\.", 2)[0];
        String digits = whole.replaceAll("[^\\d]", "");
        return digits.isEmpty() ? "0" : digits;
    }
}

package com.galvedex.android.mortgage.data;

import com.google.gson.b_2;
import com.google.gson.c;

/**
 * Gson exclusion strategy. shouldSkipClass always returns false, so no type is ever excluded as a
 * whole.
 */
public class JSONNullExclusion implements b_2 {
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(c fieldAttributes) {
        if (fieldAttributes.a() == PreapprovalCreditCheck.class && fieldAttributes == null) {
            return true;
        }
        return false;
    }
}

/*
 * Gson exclusion strategy, consulted for each class and field during conversion.
 */
package com.galvedex.android.mortgage.data;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class JSONNullExclusion implements ExclusionStrategy {
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        if (fieldAttributes.getDeclaredClass() == ZMMWebServiceClient$PreapprovalCreditCheck.class && fieldAttributes == null) {
            return true;
        }
        return false;
    }
}

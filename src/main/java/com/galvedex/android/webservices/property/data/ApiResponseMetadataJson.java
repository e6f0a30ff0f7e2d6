package com.galvedex.android.webservices.property.data;

/**
 * The metadata block of a property web service reply. The app reads nothing from it, so it keeps
 * no fields and Moshi skips its contents; all instances are equal.
 */
public final class ApiResponseMetadataJson {
    @Override
    public boolean equals(Object o) {
        return o instanceof ApiResponseMetadataJson;
    }

    @Override
    public int hashCode() {
        return ApiResponseMetadataJson.class.hashCode();
    }

    @Override
    public String toString() {
        return "ApiResponseMetadataJson()";
    }
}

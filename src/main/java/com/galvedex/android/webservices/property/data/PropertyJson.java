package com.galvedex.android.webservices.property.data;

import java.util.Objects;

/**
 * A property as the property web services return it. Moshi fills it reflectively by field name;
 * fields the server leaves out stay null.
 */
public final class PropertyJson {
    private Integer zpid;
    private PropertyRentalJson rental;

    public Integer getZpid() {
        return zpid;
    }

    public PropertyRentalJson getRental() {
        return rental;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PropertyJson)) return false;
        PropertyJson other = (PropertyJson) o;
        return Objects.equals(zpid, other.zpid) && Objects.equals(rental, other.rental);
    }

    @Override
    public int hashCode() {
        return Objects.hash(zpid, rental);
    }

    @Override
    public String toString() {
        return "PropertyJson(zpid=" + zpid + ", rental=" + rental + ")";
    }
}

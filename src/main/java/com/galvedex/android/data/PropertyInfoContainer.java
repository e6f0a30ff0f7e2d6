package com.galvedex.android.data;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The homes and buildings of one search or lookup result, in the order the server gave them.
 */
public class PropertyInfoContainer implements Iterable<PropertyInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private final ArrayList<PropertyInfo> mProperties = new ArrayList<>();

    /** A null property is ignored. */
    public void addProperty(@Nullable PropertyInfo property) {
        if (property != null) {
            mProperties.add(property);
        }
    }

    public int size() {
        return mProperties.size();
    }

    public boolean isEmpty() {
        return mProperties.isEmpty();
    }

    /** Read-only: properties are added only through {@link #addProperty(PropertyInfo)}. */
    @Override
    public Iterator<PropertyInfo> iterator() {
        List<PropertyInfo> properties = Collections.unmodifiableList(mProperties);
        return properties.iterator();
    }
}

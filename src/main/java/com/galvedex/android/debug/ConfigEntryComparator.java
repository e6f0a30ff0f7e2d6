package com.galvedex.android.debug;

import com.galvedex.android.util.RemoteConfigKeys;

import java.util.Comparator;

/**
 * Used to sort configuration entries in the Debug Configuration list
 */
class ConfigEntryComparator implements Comparator<RemoteConfigKeys> {
    @Override
    public int compare(RemoteConfigKeys lhs, RemoteConfigKeys rhs) {
        // Sorts by key name only, so two keys with the same name compare as equal.
        return lhs.getKeyName().compareTo(rhs.getKeyName());
    }
}

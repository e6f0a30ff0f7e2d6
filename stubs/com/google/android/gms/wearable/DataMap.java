// Stand-in for play-services-wearable's DataMap (called members only), kept in a Bundle; see Wearable.
package com.google.android.gms.wearable;

import android.os.Bundle;

import java.util.ArrayList;

public class DataMap {
    private final Bundle mValues;

    public DataMap() {
        this(new Bundle());
    }

    private DataMap(Bundle values) {
        mValues = values;
    }

    public static DataMap fromBundle(Bundle bundle) {
        return new DataMap(new Bundle(bundle));
    }

    public Bundle toBundle() {
        return new Bundle(mValues);
    }

    public void putAll(DataMap dataMap) {
        mValues.putAll(dataMap.mValues);
    }

    public void putLong(String key, long value) {
        mValues.putLong(key, value);
    }

    public void putInt(String key, int value) {
        mValues.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        mValues.putBoolean(key, value);
    }

    public void putString(String key, String value) {
        mValues.putString(key, value);
    }

    /**
     * Stored in the Bundle as a Serializable, which the library's Asset is not: there it is
     * Parcelable.
     */
    public void putAsset(String key, Asset value) {
        mValues.putSerializable(key, value);
    }

    public void putIntegerArrayList(String key, ArrayList<Integer> value) {
        mValues.putIntegerArrayList(key, value);
    }

    public long getLong(String key) {
        return mValues.getLong(key);
    }

    public int getInt(String key) {
        return mValues.getInt(key);
    }

    public boolean getBoolean(String key) {
        return mValues.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mValues.getBoolean(key, defaultValue);
    }

    public String getString(String key) {
        return mValues.getString(key);
    }

    public Asset getAsset(String key) {
        return (Asset) mValues.getSerializable(key);
    }

    public ArrayList<Integer> getIntegerArrayList(String key) {
        return mValues.getIntegerArrayList(key);
    }
}

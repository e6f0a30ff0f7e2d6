// Stands in for Google Play services' loading of its maps module: when the app starts, this
// provider (declared in the manifest) installs StandInMaps as the module the map SDK uses.
package com.galvedex.android.standin.maps;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves nothing; it only runs at the app's start, before any map is created.
 */
public final class StandInMapsProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        StandInMaps.install();
        return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}

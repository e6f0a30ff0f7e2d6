/*
 * Reads a JSON array of resource descriptions from a fixed asset path and indexes them by resource
 * name for lookup. Only the first getInstance call builds the instance, and later calls reuse it.
 * A read or parse failure leaves the map empty, so lookups then return null rather than throwing.
 */
package com.galvedex.android.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton class that reads/parses the manifest.json resource manifest file and provides lookup of its entries.
 */
class AssetResourceManifest
{
    /**
     * Created by the first getInstance call; any context passed on later calls is ignored.
     */
    private static AssetResourceManifest sInstance;
    private final HashMap<String, ResourceManager.Resource> mResourceMap;

    private AssetResourceManifest(@NonNull Context context)
    {
        mResourceMap = new HashMap<>();

        // The path is relative to the assets root: static-mobile-app/templates/manifest.json,
        // using Android's '/' separator.
        final String resourcePath = "static-mobile-app" + File.separator + "templates" + File.separator + "manifest.json";
        InputStream manifestFileStream = null;
        JSONArray json;
        try
        {
            manifestFileStream = context.getAssets().open(resourcePath);
            String jsonString = StreamUtil.readStringFromStream(manifestFileStream);

            json = new JSONArray(jsonString);
        }
        catch (IOException ioe)
        {
            ZLog.warn("FAILED to read asset resource manifest:" + ioe);
            // Returning here still runs the finally block, which closes the stream. The map was
            // assigned before the try, so the instance stays usable but empty.
            return;
        }
        catch (JSONException jsonE)
        {
            ZLog.warn("FAILED to read asset resource manifest into JSONArray: " + jsonE);
            return;
        }
        finally
        {
            // ensure file stream is closed
            if (manifestFileStream != null)
            {
                try
                {
                    manifestFileStream.close();
                }
                catch (IOException ioe)
                {
                    ZLog.warn("FAILED to close resource manifest stream: " + ioe);
                }
            }
        }

        // if here, then we successfully read JSONArray manifest file

        for (int i = 0; i < json.length(); ++i)
        {
            // optJSONObject gives null for elements that are not objects, so those are skipped
            // instead of failing the whole load.
            JSONObject jsonResource = json.optJSONObject(i);

            if (jsonResource != null)
            {
                ResourceManager.Resource resource = ResourceManager.Resource.fromJSONObject(jsonResource);
                // If two entries share a name, the later one replaces the earlier one.
                mResourceMap.put(resource.mName, resource);
                ZLog.verbose("Added info for resource \"" + resource.mName + "\" to AssetResourceManifest");
            }
        }
    }

    public static AssetResourceManifest getInstance(@NonNull Context appContext)
    {
        if (sInstance == null)
        {
            sInstance = new AssetResourceManifest(appContext);
        }

        return sInstance;
    }

    /**
     * Returns a Resource object which describes the named resource
     */
    @Nullable
    public ResourceManager.Resource getResourceInfo(String assetResourceName)
    {
        // Null when the name is not in the manifest or the manifest failed to load.
        return mResourceMap.get(assetResourceName);
    }
}

/*
 * Keeps a fixed set of named HTML resources on disk, one file per version under the app's files
 * directory, plus a JSON __state file listing each resource's current name, version and url.
 * Construction loads that state, copies a bundled asset for any tracked resource the store lacks,
 * and deletes stale version files. processClientConfigResources accepts server entries whose names
 * appear in ResourceEnum and whose version differs from the stored one (or that are forced). It
 * downloads each on the thread pool into a temporary file, renames it into place, then updates the
 * map, rewrites the state file and deletes older versions. A suppress flag blocks these downloads
 * and pins the bundled assets instead.
 */
package com.galvedex.android.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ResourceManager keeps track (persistently) of resources that are downloaded via client-config.json processing.
 * A "resource" is something coming from the server directly, in contrast to things from hard-coded urls.
 * Resources from the server have a version, in addition to an absolute URL used to access them.
 * Files are kept in a directory named by resource name, with one file per version.
 * Also maintained is a tiny file containing the list of resources and their version numbers.
 */
public class ResourceManager {
    /**
     * Root for store and asset paths when there is no Context; the Application constructor sets it
     * to null, and every path is then built from getFilesDir instead.
     */
    private final String mUnitTestTempDir;
    private final Context mContext;
    /**
     * Handed to each download task, which reads the optional mor_location override from it.
     */
    private SharedPreferences mPreferences;
    /**
     * Maps a full resource name, such as "bdp/android.bdp.v1.1.html", to the version currently on
     * disk; synchronized because download callbacks add entries while other methods read it.
     */
    private final Map<String, Resource> mResourceMap = Collections.synchronizedMap(new HashMap<String, Resource>());
    /**
     * Seeded into the map by readStateFromStore only when there is no Context; the Application
     * constructor sets it to null.
     */
    private final Resource mPreExistingStoreResource;
    /**
     * Source of bundled asset versions, used when the store lacks a resource or when updates are
     * suppressed.
     */
    private final AssetResourceManifest mAssetResourceManifest;

    /**
     * When true, server config is ignored and bundled assets stay in place; initialised from
     * pref_key_suppress_resource_updates.
     */
    private boolean mSuppressConfigUpdates = false;

    /**
     * The only resource names this manager tracks; each string is both the name matched in config
     * and the directory name under the store.
     */
    public enum ResourceEnum {
        RE_HDP("home-details/android.hdp.v1.1.html"),
        RE_BDP("bdp/android.bdp.v1.1.html"),
        NATIVE("native_resource.html"),
        TEST1("testDir/test.html"),
        LEADERBOARD("leaderboard/android.leaderboard.v1.1.html");

        private String mFullResourceName;

        ResourceEnum(String fullResourceName) {
            mFullResourceName = fullResourceName;
        }

        public String getFullResourceName() {
            return mFullResourceName;
        }

        /**
         * Linear, exact match on the full name; returns null for any unlisted name, which
         * processSingleResource uses to drop config entries it does not track.
         */
        public static ResourceEnum fromResourceName(String resourceName) {
            for (ResourceEnum resEnum : ResourceEnum.values()) {
                if (resEnum.getFullResourceName().equals(resourceName)) {
                    return resEnum;
                }
            }

            return null;
        }
    }

    /**
     * One version of a resource as read from client config or the __state file, written back field
     * by field by toJsonString.
     */
    public static class Resource implements Serializable {
        private static final long serialVersionUID = 5808084837011288919L;
        public String mName;
        public String mVersion;
        @Deprecated
        public long mDate;     // Don't use date anymore.
        public String mUrl;
        public int mJsonVersion;

        /**
         * Missing string keys come back as empty strings and a missing date as 0, so a sparse
         * entry still yields a Resource with empty rather than null fields.
         */
        public static Resource fromJSONObject(JSONObject json) {
            Resource result = new Resource();

            result.mName = json.optString("name");
            result.mVersion = json.optString("ver");
            result.mDate = json.optLong("date");
            result.mUrl = json.optString("uri");
            // If we didn't find the jsonver option, default to version 0.
            result.mJsonVersion = json.optInt("jsonver", 0);

            return result;
        }

        /**
         * Locale.US keeps the numeric date and jsonver fields in plain ASCII digits whatever the
         * device locale; the result is one element of the array written by writeStateToStore.
         */
        public String toJsonString() {
            return String.format(Locale.US,
                    " {\"name\"=\"%s\", \"ver\"=\"%s\", \"date\"=%d, \"uri\"=\"%s\", \"jsonver\":%d}", mName,
                    mVersion, mDate, mUrl, mJsonVersion);
        }

        /**
         * The directory is named after the full resource name; e.g. name
         * "bdp/android.bdp.v1.1.html" with version "7" gives
         * <filesDir>/resource_store/bdp/android.bdp.v1.1.html/7, so a slash in the name adds a
         * directory level.
         */
        public String getFilename(Context context) {
            return context.getFilesDir() + File.separator + "resource_store" + File.separator + mName + File.separator
                    + mVersion;
        }

        /**
         * Same layout as the Context variant, rooted at <root>/store instead of resource_store.
         */
        public String getFilename(String unitTestStoreRoot) {
            return unitTestStoreRoot + File.separator + "store" + File.separator + mName + File.separator + mVersion;
        }

        public String getUrlFilename(Context context) {
            return "file:///" + getFilename(context);
        }
    }

    /**
     * Loads persisted state, fills gaps from assets, then deletes stale version files; cleanup
     * must come last because it keeps only the versions recorded in the map.
     */
    public ResourceManager(Application application, SharedPreferences preferences) {
        mContext = application;
        mUnitTestTempDir = null;
        mPreExistingStoreResource = null;
        // Read once here from the injected preferences; later changes go through
        // setSuppressConfigUpdates.
        mSuppressConfigUpdates =
                preferences.getBoolean("pref_key_suppress_resource_updates", false);
        mAssetResourceManifest = AssetResourceManifest.getInstance(mContext);
        // Download tasks get preferences from the default wrapper, not from the injected instance.
        mPreferences = SharedPreferencesWrapper.getDefaultSharedPreferences(mContext);

        // Load any persisted resources
        readInitialState();

        // Cleanup the persisted resources.
        cleanupOldResources();
    }

    // /////////////////////////////////////////////////////
    // Public methods

    public Resource getResource(ResourceEnum resource) {
        String fullResourceName = resource.getFullResourceName();
        // Null when neither the store nor the bundled assets supplied this resource; a download
        // started by processClientConfigResources appears here only after it completes.
        return mResourceMap.get(fullResourceName);
    }

    /**
     * Entries are handled one at a time and independently, so an untracked or failing one does not
     * stop the rest; downloads finish after this returns.
     */
    public void processClientConfigResources(boolean force, Resource[] rawResources) {
        if (rawResources == null) {
            return;
        }

        // Suppression drops the whole batch, forced requests included, so the bundled assets stay
        // in use.
        if (mSuppressConfigUpdates) {
            ZLog.info("SUPPRESSING resource updates");
            return;
        }

        for (Resource resource : rawResources) {
            processSingleResource(force, resource);
        }
    }

    // /////////////////////////////////////////////////////
    // Private utility functions

    // Without a Context (unit tests), mock content is written synchronously instead of fetching the url.
    private void processSingleResource(boolean force, Resource newResource) {
        // Keep only the resources that we are interested in.
        if (ResourceEnum.fromResourceName(newResource.mName) == null) {
            // We are not interested in the resource.
            ZLog.info("Not interested in resource \"" + newResource.mName + "\"");
            return;
        }
        // Strip weird "|ignore" string off the version.
        if (newResource.mVersion != null && newResource.mVersion.contains("|ignore")) {
            // Example: version "12|ignore" becomes "12"; everything from the first "|ignore" on is
            // cut, so the bare version is what gets stored and compared.
            int index = newResource.mVersion.indexOf("|ignore");
            newResource.mVersion = newResource.mVersion.substring(0, index);
        }

        // Initiate request if we are not up to date
        Resource existingResource = mResourceMap.get(newResource.mName);
        // A download starts when nothing is stored, when forced, or when the versions differ as
        // strings; stored "12" with incoming "13" replaces, while stored "12" with incoming "12"
        // only logs unless force is set.
        if (existingResource == null || force || !existingResource.mVersion.equals(newResource.mVersion)) {
            ZLog.info("Replacing resource \"" + newResource.mName + "\"");

            ZLog.info("--old resource version=" + (existingResource == null ? "<null>" : existingResource.mVersion)
                    + ", new version = "
                    + newResource.mVersion);

            if (mContext == null) { // No context means it's probably unit test
                FileOutputStream fileOutputStream = null;
                try {
                    // Treat mock as a URL. get the string bytes and store them.
                    String mockResourceText = "some stuff";
                    byte[] mockResource = mockResourceText.getBytes("UTF-8");
                    fileOutputStream = createFileOutputStreamForResource(newResource);
                    fileOutputStream.write(mockResource);
                    // The map and state file change only after the write succeeds; on any
                    // exception the previous entry stays.
                    mResourceMap.put(newResource.mName, newResource);
                    writeStateToStore();
                } catch (Exception e) {
                    ZLog.info("FAILED to write out resource " + newResource.mName + ": " + e);
                } finally {
                    // Closed whether or not the write succeeded.
                    StreamUtil.closeQuietly(fileOutputStream);
                }
            } else {
                // Fetch resource asynchronously; the task closes the stream when done.
                FileOutputStream fileOutputStream;
                final File finalFile = new File(newResource.getFilename(mContext));
                // E.g. version file .../7 is first written as .../7.tmp, so a failed or partial
                // download never sits under the final name.
                final File tempFile = new File(finalFile.getPath() + ".tmp");
                try {
                    // A temporary file next to the new version is opened on this thread before the
                    // request starts; it replaces the version file only after a successful download.
                    finalFile.getParentFile().mkdirs();
                    // Opening the stream here lets a storage failure abort before any network
                    // work; from here on the task owns the stream and closes it.
                    fileOutputStream = new FileOutputStream(tempFile);
                } catch (IOException ie) {
                    ZLog.warn(" FAILED to create FileOutputStream for " + newResource.mName + ": " + ie);
                    return;
                }

                ResourceRequestTask resourceRequestTask = new ResourceRequestTask(newResource,
                        fileOutputStream, mPreferences) {
                    @Override
                    protected void onPostExecute(Void result) {
                        // A download error and a failed rename are handled alike: the temporary
                        // file is deleted, and the map, state file and existing version are left
                        // untouched.
                        if (mException != null || !tempFile.renameTo(finalFile)) {
                            tempFile.delete();
                            return;
                        }
                        if (mException == null) {
                            // mResource is the same object as newResource, so the stripped version
                            // is what gets recorded.
                            mResourceMap.put(mResource.mName, mResource);
                            writeStateToStore();
                            // Only forced refreshes show a toast.
                            if (force) {
                                Toast.makeText(mContext, "Loaded resource " + mResource.mName,
                                        Toast.LENGTH_SHORT).show();
                            }
                            // Cleanup old versions. Note that we have to do this *after* we set the map entry
                            // because we might try to delete the resource backing the map entry.
                            if (existingResource == null) {
                                cleanupResource(mResource, mResource.mVersion);
                            } else {
                                // Besides the new version only the previous one survives; e.g.
                                // with files 11, 12 and new 13, and 12 the existing version, file
                                // 11 is deleted.
                                cleanupResource(mResource, mResource.mVersion, existingResource.mVersion);
                            }
                        }
                    }
                };

                // The shared thread pool lets several resources download in parallel instead of
                // queuing behind each other.
                resourceRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        } else {
            ZLog.info("resource already up to date: \"" + newResource.mName + "\"");
        }
    }

    private void readInitialState() {
        // The map is rebuilt with store entries first, so a stored version always wins over the
        // asset copy.
        mResourceMap.clear();

        readStateFromStore();

        // For each resource we track, check if our store has it. If not, try and populate it with assets.
        boolean mutatedState = false;
        for (ResourceEnum resEnum : ResourceEnum.values()) {
            String resName = resEnum.getFullResourceName();

            Resource resource = mResourceMap.get(resName);
            // Only names with no store entry fall back to assets; if the copy fails the resource
            // stays absent and getResource returns null for it.
            if (resource == null) {
                // Get asset info from manifest, and persist to store if necessary
                Resource assetResource = mAssetResourceManifest.getResourceInfo(resName);
                if (assetResource != null && copyAssetFileToStore(assetResource)) {
                    mResourceMap.put(assetResource.mName, assetResource);
                    mutatedState = true;
                }
            }
        }

        // The state file is rewritten only when an asset was added, so an ordinary start does not
        // write it.
        if (mutatedState) {
            writeStateToStore();
        }
    }

    public boolean getSuppressConfigUpdates() {
        return mSuppressConfigUpdates;
    }

    public void setSuppressConfigUpdates(boolean value) {
        // Setting the current value does nothing, so repeated calls never recopy assets.
        if (mSuppressConfigUpdates == value) {
            return;
        }

        ZLog.info("ResourceManager setting mSuppressConfigUpdates to " + value);

        mSuppressConfigUpdates = value;
        // Turning suppression on overwrites the current entry of every tracked resource with its
        // bundled asset, even when a download is newer; turning it off changes only the flag, and
        // a later processClientConfigResources call can replace the assets again.
        if (mSuppressConfigUpdates) {
            boolean mutatedState = false;
            // Update resources we care about from bundle assets if necessary
            for (ResourceEnum resEnum : ResourceEnum.values()) {
                String resName = resEnum.getFullResourceName();
                Resource assetResource = mAssetResourceManifest.getResourceInfo(resName);
                // Entries are replaced only for assets that copied successfully; the others keep
                // whatever version they had.
                if (assetResource != null && copyAssetFileToStore(assetResource)) {
                    mResourceMap.put(assetResource.mName, assetResource);
                    mutatedState = true;
                }
            }

            if (mutatedState) {
                writeStateToStore();
            }
        }
    }

    /**
     * Deletes every file in the resource's directory except the given versions.
     *
     * @param rsrc
     *            - the resource to clean up
     * @param versionsToIgnore
     *            - list of versions to not delete
     */
    private void cleanupResource(Resource rsrc, String... versionsToIgnore) {
        // Without a Context there is no files-directory path, so nothing is deleted.
        if (mContext == null) {
            return;
        }
        ZLog.info("Cleaning up for resource " + rsrc.mName);
        String path = rsrc.getFilename(mContext);
        // The resource's directory is the parent of its version file, so the listing covers all
        // its versions.
        File dir = new File(path).getParentFile();
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        // listFiles returns null when the directory is missing or unreadable.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String filename = file.getName();
            boolean deleteIt = true;

            // Comparison is by exact file name; e.g. keeping ("13", "12") over files 11, 12 and 13
            // leaves 12 and 13. An empty list deletes every file.
            for (String ignoreme : versionsToIgnore) {
                if (ignoreme.equals(filename)) {
                    deleteIt = false;
                    ZLog.info("resource cleanup: keeping " + file.getPath());
                    break; // break out of the ignoreme loop
                }
            }

            if (deleteIt) {
                ZLog.info("resource cleanup: deleting " + file.getPath());
                file.delete();
            }
        }
    }

    /**
     * Each tracked resource keeps only the version file its map entry names.
     */
    private void cleanupOldResources() {
        // Remove any stale versions lingering next to the tracked resources.
        for (Resource resource : mResourceMap.values()) {
            cleanupResource(resource, resource.mVersion);
        }
    }

    /**
     * Returns true only when the whole asset was copied in as the resource's version file; any
     * failure is logged and reported as false.
     */
    private boolean copyAssetFileToStore(Resource resource) {
        InputStream in = null;
        FileOutputStream out = null;
        String resName = resource.mName;
        boolean result = false;

        try {

            if (mContext != null) {
                mAssetResourceManifest.getResourceInfo(resName);

                // For assets, mUrl is a path inside the app's assets, not a network URL.
                String assetUrl = resource.mUrl;
                in = mContext.getAssets().open(assetUrl);
            } else {
                // unit test.. look in the test data dir for the file
                String unitTestDataPath = mUnitTestTempDir + File.separator + "assets" + File.separator + resName;
                in = new FileInputStream(unitTestDataPath);
            }

            // The version file is created or truncated only after the source has opened, so a
            // missing asset leaves existing files alone.
            out = createFileOutputStreamForResource(resource);
            StreamUtil.copyStream(in, out);
            result = true;

            ZLog.verbose("Copied asset to store for " + resName);
        } catch (Exception e) {
            ZLog.warn("FAILED to copy asset to store for " + resName + ": " + e);
        } finally {
            StreamUtil.closeQuietly(in);
            StreamUtil.closeQuietly(out);
        }

        return result;
    }

    /**
     * Rewrites the whole __state file from the map; two resources give "[ {...}, {...}]" and an
     * empty map gives "[]". Failures are only logged.
     */
    private void writeStateToStore() {
        FileOutputStream fileOutputStream = null;

        String filename =
                (mContext != null) ? mContext.getFilesDir() + File.separator + "resource_store" + File.separator
                        + "__state" : mUnitTestTempDir + File.separator + "store" + File.separator + "__state";
        try {
            File file = new File(filename);
            // Creates the store directory on first run, before any resource has been written.
            file.getParentFile().mkdirs();

            StringBuilder json = new StringBuilder("[");
            // A comma goes before every element except the first.
            boolean first = true;
            for (Map.Entry<String, Resource> entry : mResourceMap.entrySet()) {
                if (first) {
                    first = false;
                } else {
                    json.append(",");
                }
                json.append(entry.getValue().toJsonString());
            }

            json.append("]");

            fileOutputStream = new FileOutputStream(file);
            StreamUtil.writeStringToStream(fileOutputStream, json.toString());

            ZLog.info("Wrote state to persistent store.");
        } catch (IOException ie) {
            ZLog.error("FAILED to write state to persistent store: " + ie);
        } finally {
            StreamUtil.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Creates any missing parent directories, including those that come from slashes in the
     * resource name, then opens the version file, truncating an existing one.
     */
    private FileOutputStream createFileOutputStreamForResource(Resource resource) throws IOException {
        String filename =
                (mContext != null) ? resource.getFilename(mContext) : resource.getFilename(mUnitTestTempDir);
        File file = new File(filename);
        file.getParentFile().mkdirs();
        return new FileOutputStream(file);
    }

    private void readStateFromStore() {
        // A missing or unparseable file leaves the map empty, which makes readInitialState fall
        // back to assets for every resource.
        mResourceMap.clear();

        if (mContext == null) {
            // unit test
            if (mPreExistingStoreResource != null) {
                mResourceMap.put(mPreExistingStoreResource.mName, mPreExistingStoreResource);
                // The seeded entry is persisted at once, so the state file matches the map.
                writeStateToStore();
            }

            return;
        }

        String filename =
                mContext.getFilesDir() + File.separator + "resource_store" + File.separator + "__state";

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(filename);
            String json = StreamUtil.readStringFromStream(fileInputStream);
            JSONArray doc = new JSONArray(json);

            for (int i = 0; i < doc.length(); ++i) {
                // Non-object elements are skipped rather than failing the whole read.
                JSONObject jobj = doc.optJSONObject(i);
                if (jobj != null) {
                    Resource r = Resource.fromJSONObject(jobj);
                    mResourceMap.put(r.mName, r);
                    ZLog.verbose("Read info for resource \"" + r.mName + "\" from store");
                }
            }

            ZLog.info("Opened/read resource state");
        } catch (Exception e) {
            ZLog.warn("FAILED to open/read resource state: " + e);
        } finally {
            StreamUtil.closeQuietly(fileInputStream);
        }
    }

    /**
     * Downloads one resource into the stream it is given and reports URL, latency and size to
     * NetworkMonitor; the caller subclasses it to check mException once the download has finished.
     */
    private static class ResourceRequestTask extends ZAsyncTask<Void, Void, Void> implements MeteredNetworkRequest {
        public Resource mResource;
        /**
         * Owned by the task from construction and closed in the finally block of doInBackground.
         */
        public FileOutputStream mOutputStream;
        /**
         * Null on success; otherwise whatever the fetch threw, which onPostExecute checks to
         * choose between rename and discard.
         */
        public Exception mException;
        private String mFinalUrl;
        private long mResponseLatency;
        private int mResponseSize;
        private final SharedPreferences mPreferences;

        public ResourceRequestTask(Resource resource, FileOutputStream outputStream, SharedPreferences prefs) {
            mResource = resource;
            mOutputStream = outputStream;
            mException = null;
            mPreferences = prefs;
        }

        @Override
        protected Void doInBackground(Void... params) {
            URL resourceUrl = null;
            HttpURLConnection urlConnection = null;
            InputStream in = null;
            try {
                resourceUrl = new URL(mResource.mUrl);

                if (mPreferences != null) {
                    String morLocation = mPreferences.getString("mor_location", null);
                    // A non-empty mor_location replaces host and path: only the last path segment
                    // of the configured url is kept, placed after the location with a slash added
                    // if needed, plus a ts parameter holding the current time in milliseconds;
                    // e.g. location L and url .../bdp/page.html give L/page.html?ts=<millis>.
                    if (!StringUtil.isEmpty(morLocation)) {
                        String fileName = Uri.parse(mResource.mUrl).getLastPathSegment();
                        StringBuilder url = new StringBuilder();
                        url.append(morLocation);
                        if (!morLocation.endsWith("/")) {
                            url.append("/");
                        }
                        url.append(fileName);
                        long timestamp = new Date().getTime();
                        String parameter = "ts=" + timestamp;
                        String morUrl = url.append("?").append(parameter).toString();
                        ZLog.verbose("Changing resource url from " + mResource.mUrl + " to " + morUrl);
                        resourceUrl = new URL(morUrl);
                    }
                }

                mFinalUrl = resourceUrl.toString();
                // Latency covers connecting, reading and writing to the file, not just the
                // response headers.
                long startTime = System.currentTimeMillis();
                urlConnection = (HttpURLConnection)resourceUrl.openConnection();
                in = urlConnection.getInputStream();
                int bytesCopied = StreamUtil.copyStream(new BufferedInputStream(in), mOutputStream);
                mResponseLatency = System.currentTimeMillis() - startTime;
                // Size is the number of bytes written to the file; it stays 0 if the copy fails.
                mResponseSize = bytesCopied;
                ZLog.verbose("Retrieved " + resourceUrl.toString() + " and wrote to persistent store");
            } catch (Exception e) {
                ZLog.warn("FAILED to grab resource at " + (resourceUrl == null ? "null" : resourceUrl.toString())
                        + ": "
                        + e);
                mException = e;
            } finally {
                // Cleanup runs on every path; a failed request is still recorded, with latency and
                // size at 0, and with getUrl null if the URL was never built.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                StreamUtil.closeQuietly(in);
                StreamUtil.closeQuietly(mOutputStream);
                NetworkMonitor.getInstance().recordRequest(this);
            }

            return null;
        }

        @Override
        public String getUrl() {
            return mFinalUrl;
        }

        @Override
        public long getRequestLatency() {
            return mResponseLatency;
        }

        @Override
        public int getResponseSize() {
            return mResponseSize;
        }

        @Override
        public boolean isFromCache() {
            // Every fetch goes to the network, so these requests are reported as uncached.
            return false;
        }
    }
}

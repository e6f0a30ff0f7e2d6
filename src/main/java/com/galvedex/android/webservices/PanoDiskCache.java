package com.galvedex.android.webservices;

import android.net.Uri;

import com.android.volley.Cache;
import com.galvedex.android.util.ZLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Disk based cache that stores each entry in its own file.
 */
public class PanoDiskCache implements Cache
{
    /**
     * Map of the Key, uri pairs
     */
    private Map<String, Uri> mEntries =
            new LinkedHashMap<String, Uri>(16, .75f, true);

    /**
     * Total amount of space currently used by the cache in bytes.
     */
    private long mTotalSize = 0;

    /**
     * The root directory to use for the cache.
     */
    private final File mRootDirectory;

    /**
     * The maximum size of the cache (in bytes).
     */
    private final int mMaxCacheSizeInBytes;

    /**
     * @param rootDirectory     Directory to store cache files.
     * @param maxCacheSizeInBytes   Maximum size of this cache in bytes.
     */
    public PanoDiskCache(File rootDirectory, int maxCacheSizeInBytes)
    {
        // No files are touched here; initialize must run before the cache is used.
        mRootDirectory = rootDirectory;
        mMaxCacheSizeInBytes = maxCacheSizeInBytes;
    }

    /**
     * Returns an {@link Cache.Entry} for a given key if it
     * exists, or else returns null.
     */
    @Override
    public synchronized Cache.Entry get(String key)
    {
        ZLog.verbose("get");
        Cache.Entry e = null;

        // Only keys recorded in the map count; files on disk without a map entry are misses.
        Uri uri = mEntries.get(key);
        if (uri == null)
        {
            ZLog.debug("Cache Miss!");
            return null;
        }

        File file = getFileForKey(key);
        if (file == null || !file.exists())
        {
            ZLog.debug("Cache Miss!");
            // There is an entry for the key in the mapping but I don't
            // have the corresponding file so just return null.

            return null;
        }
        else
        {
            ZLog.debug("Cache Hit!");
            e = toCacheEntry(file, key);
        }

        return e;
    }

    private File getFileForKey(String key)
    {
        return new File(mRootDirectory, key);
    }

    @Override
    public synchronized void initialize()
    {
        // If cache directory does not already exist, create one.
        ZLog.verbose("initialize");
        if (!mRootDirectory.exists())
        {
            ZLog.debug("Directory does not exist. Creating one!");
            if (!mRootDirectory.mkdirs())
            {
                ZLog.error("Unable to create cache dir "
                        + mRootDirectory.getAbsolutePath());
            }
            return;
        }

        // Clear any files left in the cache directory; the map is not
        // repopulated from disk.
        File[] files = mRootDirectory.listFiles();
        if(files == null) {
            ZLog.verbose("Files is null");
        } else {
            ZLog.verbose("Clearing the cache during initialization");
            // Leftover files are deleted because the map starts empty and could not account for
            // their size.
            clear();
        }
    }

    @Override public synchronized void invalidate(String key, boolean fullExpire) { remove(key); }

    /**
     * Removes an entry from the cache.
     * @param key The key for the item to remove
     */
    public void remove(String key)
    {
        ZLog.verbose("remove");
        File file = getFileForKey(key);
        // The size is subtracted before the delete, so a failed delete still lowers mTotalSize.
        mTotalSize -= file.length();

        boolean deleted = file.delete();
        mEntries.remove(key);

        if (!deleted)
        {
            ZLog.debug("Could not delete cache entry for key=" + key
                    + ", filename=" + file.getName());
        }
    }

    /**
     * Puts the entry with the specified key into the cache.
     *
     * @param key The key to identify the entry by.
     * @param entry The entry to cache.
     */
    @Override
    public synchronized void put(String key, Cache.Entry entry)
    {
        ZLog.verbose("put");
        // Space is freed before writing; the new size is added only after a successful write.
        pruneIfNeeded(entry.data.length);
        File file = getFileForKey(key);
        FileOutputStream fos = null;
        boolean isFileEntered = false;

        try
        {
            if (mEntries.containsKey(key))
            {
                mTotalSize -= file.length();
            }
            fos = new FileOutputStream(file);
            fos.write(entry.data);
            mEntries.put(key, Uri.fromFile(file));
            mTotalSize += file.length();
            isFileEntered = true;
        }
        catch (IOException e)
        {
            // Don't throw this back to the caller for a local caching failure
        }
        finally
        {
            // Close the FileOutputStream
            if(fos != null)
            {
                try
                {
                    fos.close();
                }
                catch (IOException e)
                {
                    // Nothing to do here
                }
            }
        }

        // A failed write removes any partial file so it cannot be read back later.
        if (!isFileEntered)
        {
            boolean deleted = file.delete();
            if (!deleted)
            {
                ZLog.debug("Could not clean up file "
                        + file.getAbsolutePath());
            }
        }
    }

    /**
     * Prunes the cache to fit the amount of bytes specified.
     * @param neededSpace The amount of bytes we are trying to fit into the
     * cache.
     */
    private void pruneIfNeeded(int neededSpace)
    {
        // With a strict less-than, a file that exactly fills the remaining space still triggers
        // pruning.
        if ((mTotalSize + neededSpace) < mMaxCacheSizeInBytes)
        {
            ZLog.debug("Enough space to fit in this file");
            return;
        }

        ZLog.verbose("Pruning old cache entries.");

        // The map uses access order, so iteration starts with the least recently used entries.
        Iterator<Map.Entry<String, Uri>> iterator
                = mEntries.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, Uri> entry = iterator.next();
            String key = entry.getKey();
            File f = getFileForKey(key);
            long size = f.length();
            boolean deleted = f.delete();
            if (deleted)
            {
                mTotalSize -= size;
            }
            iterator.remove();

            // Pruning goes on until usage is below 90% of the maximum, so the next puts do not
            // prune at once. For example, with a 10,000,000-byte maximum it stops once usage plus
            // the needed space is under 9,000,000.
            if ((mTotalSize + neededSpace) < mMaxCacheSizeInBytes * .9f)
            {
                break;
            }
        }
    }

    /**
     * Clears the cache.
     */
    public synchronized void clear()
    {
        ZLog.verbose("clear");
        File[] files = mRootDirectory.listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                file.delete();
            }
        }
        mEntries.clear();
        mTotalSize = 0;
        ZLog.debug("Cache cleared.");
    }

    public Cache.Entry toCacheEntry(File file, String key)
    {
        Cache.Entry entry = null;
        // The cast limits entries to files under 2 GB; a single read call may fill less than the
        // whole array.
        int len = (int) file.length();
        byte[] data = new byte[len];
        BufferedInputStream bisFile = null;

        try
        {
            bisFile = new BufferedInputStream(new FileInputStream(file));
            bisFile.read(data, 0, data.length);
        }
        catch (IOException e1)
        {
            // An unreadable file is dropped from the cache so later gets miss instead of failing
            // again.
            remove(key);
            ZLog.debug("toCacheEntry removing the key!");
            return entry;
        }
        finally
        {
            if (bisFile != null)
            {
                try
                {
                    bisFile.close();
                }
                catch (IOException e)
                {
                    ZLog.debug("toCacheEntry error closing!");
                    return entry;
                }
            }
        }

        entry = generateCacheEntry(data);
        return entry;
    }

    // 24 Hours
    public static Cache.Entry generateCacheEntry(byte[] data)
    {
        // Create the entry to be returned
        Cache.Entry entry = new Cache.Entry();
        entry.data = data;
        entry.etag = null;

        // TTL of 24 Hours
        entry.softTtl = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
        entry.ttl = entry.softTtl;
        return entry;
    }
}

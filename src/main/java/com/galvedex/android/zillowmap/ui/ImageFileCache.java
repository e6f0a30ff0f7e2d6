/*
 * Stores bitmaps as JPEG files in one folder and indexes them in a capacity-limited Cache, keyed
 * by a file name derived from the image URL. The constructor registers this object as the cache's
 * discard listener and indexes every file already in the folder. get decodes an indexed file, put
 * writes the file and then indexes it, and remove and clear drop entries and delete their files.
 * onCacheDiscard deletes the file of any entry the cache evicts, so the index and the folder stay
 * in step.
 */
package com.galvedex.android.zillowmap.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galvedex.android.zillowmap.util.Cache;
import com.galvedex.android.zillowmap.util.ZLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

public class ImageFileCache implements Cache.CacheDiscardListener<String, File> {
    protected Cache<String, File> mFileCache;
    protected File mCacheFolder;

    public ImageFileCache(int capacity, File cacheFolder) {
        mFileCache = new Cache<String, File>(capacity);
        mFileCache.setListener(this);
        mCacheFolder = cacheFolder;

        // listFiles returns null when the folder is not a readable directory, in which case the
        // cache starts empty.
        File[] files = cacheFolder.listFiles();

        if (files != null) {
            for (File file : files) {
                // Keys are bare file names, the same form getFileNameFromUrl produces, so later
                // URL lookups find these files.
                mFileCache.put(file.getName(), file);
            }
        }
    }

    public Bitmap get(String urlString) {
        Bitmap bitmap = null;

        String imageName = getFileNameFromUrl(urlString);
        // A miss returns null without touching the disk.
        File imageFile = mFileCache.get(imageName);

        if (imageFile != null) {
            try {
                FileInputStream fileIn = new FileInputStream(imageFile);
                try {
                    bitmap = BitmapFactory.decodeStream(fileIn);
                }
                finally {
                    fileIn.close();
                }
            }
            catch (FileNotFoundException ex) {
                ZLog.error(ex.toString());
            }
            catch (IOException ex) {
                ZLog.error(ex.toString());
            }
            catch (OutOfMemoryError ex) {
                ZLog.error(ex.toString());
                ZillowApplication.getInstance().onLowMemory();
            }
        }

        return bitmap;
    }

    public File put(String urlString, Bitmap bitmap) {
        String imageName = getFileNameFromUrl(urlString);
        File imageFile = new File(mCacheFolder, imageName);
        File previousImageFile = null;

        try {
            FileOutputStream fileOut = new FileOutputStream(imageFile);
            // The file is written before it is indexed, so if writing fails with an IOException no
            // entry is added and null is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
            fileOut.close();

            // Any file previously stored under this name has the same path as the one just
            // written.
            previousImageFile = mFileCache.put(imageName, imageFile);
        }
        catch (FileNotFoundException ex) {
            ZLog.error(ex.toString());
        }
        catch (IOException ex) {
            ZLog.error(ex.toString());
        }

        return previousImageFile;
    }

    public File remove(String urlString) {
        String imageName = getFileNameFromUrl(urlString);
        File imageFile = mFileCache.remove(imageName);

        if (imageFile != null) {
            // Removal deletes the file on disk as well as the index entry.
            imageFile.delete();
        }

        return imageFile;
    }

    public void clear() {
        // Keys are already file names, so remove them directly from a copy of the key set.
        for (String imageName : new ArrayList<String>(mFileCache.keySet())) {
            // Iterating over a copy lets entries be removed without changing the set being
            // iterated.
            File imageFile = mFileCache.remove(imageName);
            if (imageFile != null) {
                imageFile.delete();
            }
        }
    }

    public int size() {
        return mFileCache.size();
    }

    /**
     * Provides a sanitized string for a URL for saving a filename.
     */
    protected static String getFileNameFromUrl(String urlString) {
        String fileName;

        // Only URLs containing "Zillow" get readable names; all others use the hex hash of the
        // whole URL.
        if (urlString.contains("Zillow")) {
            fileName = getFileNameFromZillowImageUrl(urlString);
        }
        else {
            // Assume no filename and return hex of URL hash code.
            fileName = Integer.toHexString(urlString.hashCode());
        }

        return fileName;
    }

    /**
     * Combines the size parameters with the last path segment. For example, a path ending in
     * photo.jpg with query size=400,300 gives "400x300-photo.jpg", and wid=200&hei=150 gives
     * "200x150-photo.jpg". Without size information, or with a malformed URL, it falls back to the
     * hex hash.
     */
    protected static String getFileNameFromZillowImageUrl(String urlString) {
        String fileName = null;

        try {
            URL url = new URL(urlString);

            String filePart = null;
            String path = url.getPath();
            int slashIndex = path.lastIndexOf('/');
            if (slashIndex != -1) {
                filePart = path.substring(slashIndex + 1);
            }

            String sizePart = null;
            String widPart = null;
            String heiPart = null;

            // getQuery() is null for a URL without a query, which then has no image parameters.
            String[] imageParms = url.getQuery() == null ? new String[0] : url.getQuery().split("&");
            for (String imageParm : imageParms) {
                if (imageParm.startsWith("size=")) {
                    // A size parameter ends the scan, and it takes priority over any wid or hei
                    // values found before it.
                    sizePart = imageParm.replace("size=", "").replace(',', 'x');
                    break;
                }

                // Having size params will obviate any other parms.
                else if (imageParm.startsWith("hei=")) {
                    heiPart = imageParm.replace("hei=", "");
                }
                else if (imageParm.startsWith("wid=")) {
                    widPart = imageParm.replace("wid=", "");
                }
            }

            // Width and height are used only when both are present.
            if (sizePart == null && widPart != null && heiPart != null) {
                sizePart = widPart + "x" + heiPart;
            }

            if(sizePart != null && filePart != null) {
                fileName = sizePart + "-" + filePart;
            }
        }
        catch(MalformedURLException ex) {
            ZLog.error(ex.toString());
        }

        if (fileName == null) {
            // Fallback to un-Zillow-ified filename assumption.
            fileName = Integer.toHexString(urlString.hashCode());
        }

        return fileName;
    }

    @Override
    public void onCacheDiscard(Map.Entry<String, File> discardedEntry) {
        File file = discardedEntry.getValue();
        // Evicted entries lose their files, so the folder never holds more than the cache indexes.
        file.delete();
    }
}

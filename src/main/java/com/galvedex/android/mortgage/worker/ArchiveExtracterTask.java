/*
 * Unpacks an archive read from an input stream into a directory on a background thread, telling
 * the listener before the work starts and, once it is done, whether it succeeded. The constructor
 * stores the stream and the directory. onPreExecute fires the start callback, doInBackground runs
 * the extraction and sets a flag, and onPostExecute hands that flag to the end callback on the
 * main thread.
 */
package com.galvedex.android.mortgage.worker;

import com.galvedex.android.util.ArchiveUtils;
import com.galvedex.android.util.Assertions;
import com.galvedex.android.util.BaseAsyncTask;
import com.galvedex.android.util.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.archivers.ArchiveException;

public class ArchiveExtracterTask extends BaseAsyncTask {

    public ArchiveExtracterTask(ArchiveExtracterTask$ArchiveExtracterListener listener, InputStream inputStream, File outputDir) {
        super();
        Assertions.assertTrue(listener != null);
        mListener = listener;
        mInputStream = inputStream;
        mOutputDir = outputDir;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) {
            mListener.onArchiveExtractionStart();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        Logger.debug("ArchiveExtracterTask.doInBackground() - start.");
        try {
            ArchiveUtils.extract(mInputStream, mOutputDir);
            // Set only when extract returns normally; an IOException or ArchiveException leaves it
            // false, and the end callback then reports failure.
            mSuccess = true;
        } catch (IOException e) {
            Logger.error("Failed to extract archive : " + e.getMessage());
        } catch (ArchiveException e) {
            Logger.error("Failed to extract archive : " + e.getMessage());
        }

        Logger.debug("ArchiveExtracterTask.doInBackground() - end.");
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (mListener != null) {
            mListener.onArchiveExtractionEnd(mSuccess);
        }
    } 

    
    private ArchiveExtracterTask$ArchiveExtracterListener mListener;
    private InputStream mInputStream;
    private File mOutputDir;
    private boolean mSuccess;
}

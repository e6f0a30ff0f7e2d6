/*
 * Joins a list of MP4 segments into one file on a background thread and reports the outcome to a
 * listener on the main thread. doInBackground times appendAllVideos, which merges the segments
 * pairwise from left to right through appendMP4File. Each step writes a new file obtained from
 * CameraHelper and feeds that path into the next step. A null path from a step stops the chain,
 * and onPostExecute maps a null result to onVideoAppendFailure and a path to onVideoAppendSuccess.
 * The listener is also told before each merge step.
 */
package com.galvedex.android.video.playback.util;

import android.content.Context;
import android.os.AsyncTask;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.CameraHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MP4AppenderTask extends AsyncTask<Void, Void, String> {

    /**
     * The same list instance is handed back in every listener callback.
     */
    private final List<String> mVideoSegmentPaths;
    private final Context mContext;
    private final MP4AppenderListener mMP4AppenderListener;

    public MP4AppenderTask(final Context context, final List<String> videoSegmentPaths, final MP4AppenderListener mp4AppenderListener) {
        mContext = context;
        mVideoSegmentPaths = videoSegmentPaths;
        mMP4AppenderListener = mp4AppenderListener;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Stays null when appendAllVideos throws, which onPostExecute reports as a failure.
        String videoFile = null;
        try {
            long startTime = System.nanoTime();
            videoFile = appendAllVideos(mVideoSegmentPaths);
            long endTime = System.nanoTime();

            // Elapsed nanoseconds are converted to whole milliseconds, for example 1,500,000,000
            // ns logs as 1500.
            ZLog.debug("Start time to end time : "+ TimeUnit.MILLISECONDS.convert((endTime-startTime), TimeUnit.NANOSECONDS) +
                    " for output path "+videoFile);

        } catch (IOException e) {
            ZLog.error("Error in reading file");
        }

        return videoFile;
    }


    @Override
    protected void onPostExecute(String outputVideoFilePath) {
        super.onPostExecute(outputVideoFilePath);
        // Runs on the main thread after doInBackground; the result alone decides success, so a
        // single-segment list succeeds with its own input path.
        if(mMP4AppenderListener != null) {
            if(outputVideoFilePath != null) {
                mMP4AppenderListener.onVideoAppendSuccess(mVideoSegmentPaths, outputVideoFilePath);
            } else {
                mMP4AppenderListener.onVideoAppendFailure(mVideoSegmentPaths);
            }
        }
    }

    public String appendAllVideos(final List<String> videoSegmentPaths) throws IOException {
        String currentFileName = null;
        // An empty list yields null and so a failure; a single segment is returned as is, with no
        // new file written.
        if (videoSegmentPaths.size() == 0) {
            currentFileName = null;
        } else if(videoSegmentPaths.size() == 1) {
            currentFileName = videoSegmentPaths.get(0);
        } else {
            // For n segments there are n-1 steps: with [a, b, c], step 1 writes a+b to t1 and step
            // 2 writes t1+c to t2, which is returned.
            for (int i = 1; i < videoSegmentPaths.size(); i++) {
                if(mMP4AppenderListener != null) {
                    // Called on the background thread when the task runs through AsyncTask, with i
                    // from 1 to size-1 naming the segment about to be appended.
                    mMP4AppenderListener.onVideoAppendStart(i, videoSegmentPaths);
                }

                // If a step returns null, the chain stops and the whole append fails.
                if (currentFileName == null) {
                    // Only the first pass takes this branch and starts from segment 0; later
                    // passes build on the previous output.
                    currentFileName = appendMP4File(videoSegmentPaths.get(0), videoSegmentPaths.get(i));
                } else {
                    currentFileName = appendMP4File(currentFileName, videoSegmentPaths.get(i));
                }
                if (currentFileName == null) {
                    break;
                }
            }
        }

        return currentFileName;
    }

    public String appendMP4File(final String filePath1, final String filePath2) throws IOException {
        File file1 = new File(filePath1);
        File file2 = new File(filePath2);
        String absoluteFilePath = null;

        // A missing input returns null without throwing.
        if(file1.exists() && file2.exists()) {
            try {
                Movie[] inMovies = new Movie[]{
                        MovieCreator.build(filePath1),
                        MovieCreator.build(filePath2)
                };

                List<Track> videoTracks = new LinkedList<Track>();
                List<Track> audioTracks = new LinkedList<Track>();

                // Tracks are gathered in input order, so each AppendTrack plays the first file's
                // track before the second's; tracks with other handler types are dropped.
                for (Movie m : inMovies) {
                    for (Track t : m.getTracks()) {
                        // soun and vide are the ISO base media file format handler types for audio
                        // and video.
                        if (t.getHandler().equals("soun")) {
                            audioTracks.add(t);
                        }
                        if (t.getHandler().equals("vide")) {
                            videoTracks.add(t);
                        }
                    }
                }

                Movie result = new Movie();

                // Audio is added before video, and a type absent from both inputs is left out
                // rather than added empty.
                if (audioTracks.size() > 0) {
                    result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
                }
                if (videoTracks.size() > 0) {
                    result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
                }

                Container out = new DefaultMp4Builder().build(result);
                // A null file leaves absoluteFilePath null, so this step fails.
                File videoFile = CameraHelper.getOutputMediaFile(mContext, 2);

                if (videoFile != null) {
                    absoluteFilePath = videoFile.getAbsolutePath();
                    // The channel is closed even if writeContainer throws. The catch below then
                    // turns the failure into a null result.
                    FileChannel fc = new RandomAccessFile(absoluteFilePath, "rw").getChannel();
                    try {
                        out.writeContainer(fc);
                    } finally {
                        fc.close();
                    }
                }

            } catch (Exception ex) {
                // A failure while parsing, building or writing is logged and turned into a null
                // result instead of being thrown.
                ZLog.error("Exception occurred : " + ex);
                absoluteFilePath = null;
            }
        }

        return absoluteFilePath;
    }

    /**
     * onVideoAppendStart may fire several times per task, with segmentIndex counting up from 1;
     * success or failure is delivered once, from onPostExecute.
     */
    public interface MP4AppenderListener {
        public void onVideoAppendSuccess(final List<String> videoSegmentPaths, final String outputVideoFilePath);
        public void onVideoAppendFailure(final List<String> videoSegmentPaths);
        public void onVideoAppendStart(final int segmentIndex, final List<String> videoSegmentPaths);
    }
}

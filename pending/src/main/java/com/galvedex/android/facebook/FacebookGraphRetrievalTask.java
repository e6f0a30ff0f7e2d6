/*
 * Fetches the signed-in user's Facebook graph object in the background and hands it to listeners
 * together with the purpose given at construction. Listeners hear onGraphRetrievalStart in
 * onPreExecute and onGraphRetrievalEnd in onPostExecute. doInBackground stores the fetched user in
 * mMe, and onPostExecute reads it from there, so the two steps share that field.
 */
package com.galvedex.android.facebook;

import com.facebook.model.GraphUser;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.webservices.ExternalAuthPurpose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FacebookGraphRetrievalTask extends ZAsyncTask<Void, Void, Void> {

    public interface FacebookGraphRetrievalListener {
        void onGraphRetrievalStart();
        void onGraphRetrievalEnd(GraphUser me, ExternalAuthPurpose purpose);
    }

    private List<FacebookGraphRetrievalListener> mListenerList;
    private ExternalAuthPurpose mPurpose;
    private GraphUser mMe;

    public FacebookGraphRetrievalTask(
            FacebookGraphRetrievalListener listener,
            ExternalAuthPurpose purpose) {

        mPurpose = purpose;
        // Holds only the listener passed in. The same list is walked at start and at end, so that
        // listener receives both callbacks.
        mListenerList = Collections.synchronizedList(new ArrayList<FacebookGraphRetrievalListener>());
        mListenerList.add(listener);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        for (FacebookGraphRetrievalListener listener : mListenerList) {
            listener.onGraphRetrievalStart();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The result is kept in a field because the end callback needs it and the return value is
        // unused.
        mMe = FacebookClient.getMeGraph();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        for (FacebookGraphRetrievalListener listener : mListenerList) {
            listener.onGraphRetrievalEnd(mMe, mPurpose);
        }
    }

}

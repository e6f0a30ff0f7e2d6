/*
 * Fetches a blog entry list for one category off the UI thread. Registered listeners get a start
 * callback before the fetch and an end callback with the result after it, both on the UI thread.
 * Listeners added after execute miss the start call.
 */
package com.galvedex.android.re.ui.daydream;

import android.os.AsyncTask;

import com.galvedex.android.data.blog.BlogEntryList;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.ArrayList;
import java.util.List;

public class RetreiveRssTask extends AsyncTask<String, Void, BlogEntryList> {
  private List<RetreiveRssListener> mRssListeners = new ArrayList<RetreiveRssListener>();

  public RetreiveRssTask() {}

  public void addListener(RetreiveRssListener listener) {
    mRssListeners.add(listener);
  }

  @Override
  protected void onPreExecute() {
    if (mRssListeners != null) {
      for (RetreiveRssListener listener : mRssListeners) {
        listener.onRetreiveRssStart();
      }
    }
  }

  @Override
  protected BlogEntryList doInBackground(String... BLOG_CATEGORY) {
    // Only the first argument is used; executing with no arguments throws
    // ArrayIndexOutOfBoundsException.
    return ZillowWebServiceClient.getBlogEntryList(BLOG_CATEGORY[0]);
  }

  @Override
  protected void onPostExecute(BlogEntryList posts) {
    if (mRssListeners != null) {
      for (RetreiveRssListener listener : mRssListeners) {
        listener.onRetreiveRssEnd(posts);
      }
    }
  }

  public interface RetreiveRssListener {
    public void onRetreiveRssEnd(BlogEntryList posts);

    public void onRetreiveRssStart();
  }
}

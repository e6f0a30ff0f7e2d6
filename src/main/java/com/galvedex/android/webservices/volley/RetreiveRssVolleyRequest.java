/*
 * Fetches the RSS feed for one blog category with a GET, parses it into a BlogEntryList and hands
 * it to a listener. The listener hears onRetreiveRssStart when the request joins a queue, then
 * onRetreiveRssEnd with the list, or with null on any error. Cancelling drops the listener, so no
 * end callback follows a cancel.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.blog.BlogEntryList;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.RssParser;

import java.io.ByteArrayInputStream;
import java.util.IllegalFormatException;

public class RetreiveRssVolleyRequest extends ZillowVolleyRequest<BlogEntryList> {

    public interface RetreiveRssListener {
        public void onRetreiveRssStart();
        public void onRetreiveRssEnd(BlogEntryList blogEntries);
    }

    /**
     * Not final because cancel clears it, which is why every callback checks for null.
     */
    private RetreiveRssListener mListener;

    public RetreiveRssVolleyRequest(String blogCategory, RetreiveRssListener listener) {
        super(Method.GET, getBlogCategoryUrl(blogCategory), null);

        mListener = listener;
        mRequestName = "RetreiveRss";
    }

    @Override
    protected BlogEntryList convertResponse(NetworkResponse response) throws
            ServerException, Exception {
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(response.data);
            // Parse failures become a ServerException with code -1, and the stream is closed
            // either way.
            BlogEntryList blogEntries = RssParser.parseRss(bais);

            return blogEntries;
        } catch (ResponseParsingException rpe) {
            throw new ServerException(-1, rpe);
        } finally {
            StreamUtil.closeQuietly(bais);
        }
    }

    @Override
    protected void deliverResponse(BlogEntryList response) {
        if (mListener != null) {
            mListener.onRetreiveRssEnd(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        if (mListener != null) {
            // A null list tells the listener the fetch failed, through the same callback used for
            // success.
            mListener.onRetreiveRssEnd(null);
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {

        if (mListener != null) {
            mListener.onRetreiveRssStart();
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cleared after the base cancel, so any later delivery finds no listener.
        mListener = null;
    }

    /**
     * The category fills the path segment as given, e.g. market becomes /category/market/feed/; a
     * format error logs and returns null.
     */
    public static String getBlogCategoryUrl(String blogCategory) {
        String blogCategoryUrl = null;
        try {
            blogCategoryUrl = String.format("http://news-feed.example/category/%s/feed/", blogCategory);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format create URL for Blog.");
        }
        return blogCategoryUrl;
    }
}

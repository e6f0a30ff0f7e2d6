/*
 * Reports to the MAX server that a quote was viewed, using ViewedQuoteStore as a backlog of failed
 * reports. start posts the partner id, quote id and session id to trackQuoteViewed. On success the
 * listener gets true and lookForSavedWork sends the next saved quote id, so saved ids are worked
 * off one request at a time. On failure the listener gets false and the quote id is handed back to
 * the store for a later try.
 */
package com.galvedex.android.mortgage.worker.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.ViewedQuoteStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackQuoteViewedVolleyRequest extends ZMMVolleyRequest<Boolean> {
  public static final String ZILLOW_MAX_TRACK_QUOTE_VIEWED_URL_FORMAT = "%s/trackQuoteViewed";
  private TrackQuoteViewedListener mListener;
  private String mQuoteId;


  public static void start(TrackQuoteViewedListener listener, String quoteId) {
    TrackQuoteViewedInput postBody = new TrackQuoteViewedInput(ZMMWebServiceClient.getPartnerId(), quoteId,
        ZMMWebServiceClient.getUserSessionId());
    TrackQuoteViewedVolleyRequest task = new TrackQuoteViewedVolleyRequest(listener, postBody);
    ZillowWebServiceClient.getVolleyRequestQueue().add(task);
  }

  /**
   * Sends at most one saved id per call; continuing the chain relies on deliverResponse calling
   * back here after each success.
   */
  public static void lookForSavedWork(TrackQuoteViewedListener listener) {
    if (ViewedQuoteStore.getInstance().hasWork()) {
      String quoteId = ViewedQuoteStore.getInstance().startRequest();
      start(listener, quoteId);
    }
  }

  public TrackQuoteViewedVolleyRequest(TrackQuoteViewedListener listener, TrackQuoteViewedInput postBody) {
    super(Method.POST, createUrl(), createPostBody(postBody).toString(), null, null);

    mListener = listener;
    // Kept so both callbacks, and the re-save on failure, can name the quote this request was for.
    mQuoteId = postBody.quoteId;
    mRequestName = "TrackQuoteViewed";
  }

  private static final JSONObject createPostBody(TrackQuoteViewedInput postBody) {
    JSONObject temp = null;

    try {
      temp = new JSONObject(ZMMWebServiceClient.toJson(postBody));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return temp;
  }

  @Override
  protected void deliverResponse(Boolean response) {
    if (mListener != null) {
      mListener.onTrackQuoteViewedEnd(mQuoteId, response);
    }

    // Runs even without a listener, so the saved backlog keeps being worked off after each
    // success.
    lookForSavedWork(mListener);
  }

  @Override
  public void deliverError(VolleyError error) {
    super.deliverError(error);

    ZillowBaseApplication.getInstance().getAnalytics().trackLongFormAPIFail("trackQuoteViewed");
    ZillowTelemetryUtil.logBreadcrumb("API Failure - trackQuoteViewed " + (error != null ? error.getMessage() : null));

    if (mListener != null) {
      // The listener is told false whatever kind of error occurred.
      deliverErrorHelper(error);
      mListener.onTrackQuoteViewedEnd(mQuoteId, false);
    }

    // Saved whether or not a listener is attached, so a later lookForSavedWork can send this quote
    // again.
    ViewedQuoteStore.getInstance().saveRequest(mQuoteId);
  }

  @Override
  protected Boolean convertResponse(NetworkResponse response) throws ServerException, Exception {
    // Any successful reply counts as success; the body is never read.
    return Boolean.TRUE;
  }

  private static final String createUrl() {
    return String.format(ZILLOW_MAX_TRACK_QUOTE_VIEWED_URL_FORMAT, ZMMWebServiceClient.getSecureMaxServerHost());
  }

  public interface TrackQuoteViewedListener {
    void onTrackQuoteViewedStart(String quoteId);
    void onTrackQuoteViewedEnd(String quoteId, boolean success);
  }

  public static class TrackQuoteViewedInput {
    public String partnerId;
    public String quoteId;
    public String userSessionId;

    public TrackQuoteViewedInput(String _id, String _quoteId, String _sessionId) {
      partnerId = _id;
      quoteId = _quoteId;
      userSessionId = _sessionId;
    }
  }
}

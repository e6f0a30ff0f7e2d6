/*
 * Base class for Volley requests that adds a fixed retry policy, an optional JSON body,
 * cache-entry creation, failure telemetry and metering for a network monitor. Subclasses supply
 * convertResponse; parseNetworkResponse wraps it, records arrival time, payload size and headers,
 * and turns null results or exceptions into error responses. setRequestQueue stamps the queue time
 * and turns off caching when getCacheLifetime returns 0, which createCacheEntry and isFromCache
 * then rely on. deliverError logs an ApiCallFailure event built from the mapped error code,
 * request params, cookie names and headers.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.MeteredNetworkRequest;
import com.galvedex.android.util.NetworkMonitor;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ZillowVolleyRequest<T> extends Request<T> implements MeteredNetworkRequest {

   /**
    * Negative codes for failures detected locally; getServerExceptionFromVolleyError maps Volley
    * error types onto them.
    */
   public static final int RESPONSE_PARSE_ERROR = -1;
   public static final int RUNTIME_ERROR = -2;
   public static final int TIMEOUT_ERROR = -3;
   public static final int PARSE_ERROR = -4;
   public static final int SERVER_ERROR = -5;
   private static final int VOLLEY_CONNECTION_TIMEOUT_MS = 10000;

   private Map<String, String> mHeaders;
   protected String mRequestName;
   protected String mJsonRequestBody;

   /**
    * Both timestamps start at -1; if no response is parsed, mReturnTimestamp stays -1 and
    * getRequestLatency returns a negative value.
    */
   private long mQueueTimestamp = -1;
   private long mReturnTimestamp = -1;
   private int mPayloadBytes = -1;

   /**
    * Starts true and is switched by addMarker as Volley reports cache markers.
    */
   private boolean mFromCache = true;

   protected Response.Listener<T> mResponseListener;

   public ZillowVolleyRequest(final int method, final String url, final String jsonBody,
                              final Response.Listener<T> responseListener, final Response.ErrorListener errorListener) {
      super(method, url, errorListener);
      mJsonRequestBody = jsonBody;
      mResponseListener = responseListener;
      setRetryPolicy(getRequestRetryPolicy());
      ZLog.info("Creating volley request for: "+url);
   }

   public ZillowVolleyRequest(final int method, final String url, final Response.Listener<T> responseListener) {
      this(method, url, null, responseListener, null);
   }

   public ZillowVolleyRequest(final int method, final String url, final Response.Listener<T> responseListener,
                              final Response.ErrorListener errorListener) {
      this(method, url, null, responseListener, errorListener);
   }

   protected RetryPolicy getRequestRetryPolicy() {
      // With DefaultRetryPolicy the first attempt times out after 10,000 ms; the single retry adds
      // 10,000 × 1, so it waits 20,000 ms.
      return new DefaultRetryPolicy(VOLLEY_CONNECTION_TIMEOUT_MS, 1, 1f);
   }

   @Override
   protected Response<T> parseNetworkResponse(final NetworkResponse networkResponse) {
      Response<T> response;

      try {
         // Arrival time, size and headers are recorded before conversion so they are kept even
         // when convertResponse fails.
         mReturnTimestamp = System.currentTimeMillis();
         if (networkResponse != null) {
            if (networkResponse.data != null) {
               mPayloadBytes = networkResponse.data.length;
            }
            if (networkResponse.headers != null) {
               mHeaders = networkResponse.headers;
            }
         }

         T convertedNetworkResponse = convertResponse(networkResponse);
         // A null conversion result is reported as an error, never as a successful response.
         if (convertedNetworkResponse == null) {
            VolleyError volleyError = new VolleyError("Request failed -- convertResponse returned null");
            response = Response.error(volleyError);
         } else {
            response = Response.success(convertedNetworkResponse, createCacheEntry(networkResponse));
         }
      } catch (ServerException e) {
         ZLog.error("FAILED to parse response: " + e);
         response = Response.error(e);
      } catch (Exception e) {
         ZLog.error("Exception during server call: " + e);
         ServerException serverException = new ServerException(RUNTIME_ERROR, e);
         response = Response.error(serverException);
      } finally {
         // Runs on success and failure alike, so every parsed response is metered.
         NetworkMonitor.getInstance().recordRequest(this);
      }
      return response;
   }

   @Override
   protected void deliverResponse(T response) {
      if (mResponseListener != null) {
         mResponseListener.onResponse(response);
      }
   }

   @Override
   public void deliverError(VolleyError error) {
      super.deliverError(error);
      // mHeaders is only set if parseNetworkResponse stored headers earlier; otherwise the event
      // has no headers entry.
      logApiCallFailure(error);
      String errorMsg = String.format("Volley FAILURE(%s): %s", getUrl(), error.getMessage());
      ZillowTelemetryUtil.logBreadcrumb(errorMsg);
      ZLog.warn(errorMsg);
   }

   private void logApiCallFailure(final VolleyError error) {
      Map<String, Object> eventParams = new HashMap<String, Object>();
      eventParams.put("api_name", mRequestName);
      ServerException se = getServerExceptionFromVolleyError(error);
      eventParams.put("error_code", se.getErrorCode());
      eventParams.put("error_msg", se.getMessage());
      eventParams.put("url", getUrl());
      try {
         // getParams may throw AuthFailureError; it is swallowed so the failure event is still
         // logged without post_params.
         if ((getParams() != null) && !getParams().isEmpty()) {
            StringBuilder paramsSb = new StringBuilder("[");
            for (String key : getParams().keySet()) {
               paramsSb.append(key).append(":").append(getParams().get(key)).append(",");
            }
            paramsSb.append("]");
            eventParams.put("post_params", paramsSb.toString());
         }
      } catch (AuthFailureError authFailureError) {
         // ignore
      }
      eventParams.put("cookies", getCookies());
      if (mHeaders != null) {
         StringBuilder headers = new StringBuilder("[");
         for (String h : mHeaders.keySet()) {
            // Set-Cookie values are replaced by "<omitted>" so cookie contents never reach
            // telemetry.
            String value = "Set-Cookie".equalsIgnoreCase(h) ? "<omitted>" : mHeaders.get(h);
            headers.append(h).append(":").append(value).append(",");
         }
         headers.append("]");
         eventParams.put("headers", headers.toString());
      }

      ZillowTelemetryUtil.logEvent("ApiCallFailure", eventParams, true);
   }

   private String getCookies() {
      List<HttpCookie> cookies = ZillowWebServiceClient.getCookies();
      String cookiesString = "";
      // A null cookie list yields an empty string rather than null.
      if (cookies == null) {
         return cookiesString;
      }
      StringBuilder cookiesStringBuilder = new StringBuilder();
      int count = 0;
      for (HttpCookie cookie : cookies) {
         // only the cookie name is logged, never its value
         cookiesStringBuilder.append("[ cookie" + count)
             .append(" : ").append(cookie.getName())
             .append(" , ").append("max_age:").append(cookie.getMaxAge())
             .append(" , ").append("has_expired:").append(cookie.hasExpired())
             .append(" , ").append("domain:").append(cookie.getDomain())
             .append(" ]");
         count++;
      }
      cookiesString = cookiesStringBuilder.toString();
      return cookiesString;
   }

   /**
    * Time to live for cached entries, in millis
    *
    * @return 0 if should not be cached, positive number of millis to cache.
    */
   protected long getCacheLifetime() {
      return 0;
   }

   protected Cache.Entry createCacheEntry(NetworkResponse networkResponse) {
      Cache.Entry cacheEntry = null;
      // shouldCache is false whenever getCacheLifetime is 0, because setRequestQueue turns caching
      // off, so such requests get a null entry.
      if (shouldCache()) {
         ZLog.debug("Creating Cache Entry");
         final long now = System.currentTimeMillis();
         Map<String, String> headers = networkResponse.headers;

         long serverDate = 0;
         long softExpire = 0;
         long finalExpire = 0;
         long maxAge = 0;
         String serverEtag = null;
         String headerValue;

         headerValue = headers.get("Date");
         if (headerValue != null) {
            // A missing Date header leaves serverDate at 0.
            serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
         }

         serverEtag = headers.get("ETag");

         maxAge = getCacheLifetime();
         // Soft and hard expiry are both set to now plus the lifetime; for now = 1,000,000 and a
         // lifetime of 60,000 both become 1,060,000, so Volley never serves a stale entry while
         // refreshing.
         softExpire = now + maxAge;
         finalExpire = softExpire;

         cacheEntry = new Cache.Entry();
         cacheEntry.data = networkResponse.data;
         cacheEntry.etag = serverEtag;
         cacheEntry.softTtl = softExpire;
         cacheEntry.ttl = finalExpire;
         cacheEntry.serverDate = serverDate;
         cacheEntry.responseHeaders = headers;
      }
      return cacheEntry;
   }

   @Override
   public Request<?> setRequestQueue(RequestQueue requestQueue) {
      ZillowTelemetryUtil.logBreadcrumb("Volley:" + getUrl());
      mQueueTimestamp = System.currentTimeMillis();
      // Subclasses enable caching only by overriding getCacheLifetime to return a positive value.
      if (getCacheLifetime() == 0) {
         setShouldCache(false);
      }
      return super.setRequestQueue(requestQueue);
   }

   protected ServerException getServerExceptionFromVolleyError(final VolleyError error) {
      try {
         // Rethrowing lets the catch clauses dispatch on the concrete type; a ServerException is
         // returned unchanged, and the general VolleyError clause must stay last.
         throw error;
      } catch (ServerException se) {
         return se;
      } catch (TimeoutError te) {
         return new ServerException(TIMEOUT_ERROR, te);
      } catch (ServerError se) {
         return new ServerException(SERVER_ERROR, se);
      } catch (ParseError pe) {
         return new ServerException(PARSE_ERROR, pe);
      } catch (VolleyError volleyError) {
         return new ServerException(RUNTIME_ERROR, volleyError);
      }
   }

   // Subclasses must implement this to parse the raw network response and return
   // an appropriate response type.
   protected abstract T convertResponse(NetworkResponse response) throws ServerException, Exception;

   @Override
   public byte[] getBody() throws AuthFailureError {
      byte[] body = null;
      // A JSON body takes precedence and is sent as UTF-8 bytes; otherwise Volley's default body
      // from getParams is used. On an encoding failure the body stays null.
      if (mJsonRequestBody != null) {
         try {
            if (mJsonRequestBody != null) {
               body = mJsonRequestBody.getBytes("utf-8");
            }
         } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    mJsonRequestBody, "utf-8");
         }
      } else {
         body = super.getBody();
      }
      return body;
   }

   @Override
   public void addMarker(String tag) {
      // For a cacheable request Volley adds "cache-queue-take" first and "cache-miss" only if no
      // usable entry is found, so the last marker seen decides mFromCache.
      if (tag.equals("cache-miss")) {
         mFromCache = false;
      } else if (tag.equals("cache-queue-take")) {
         mFromCache = true;
      }
      super.addMarker(tag);
   }

   @Override
   public long getRequestLatency() {
      // For a request queued at 1,000 ms and parsed at 1,350 ms this returns 350.
      return mReturnTimestamp - mQueueTimestamp;
   }

   @Override
   public int getResponseSize() {
      // Stays -1 if no response data was parsed.
      return mPayloadBytes;
   }

   @Override
   public boolean isFromCache() {
      // A request with caching disabled always reports false, even though mFromCache starts true.
      return shouldCache() && mFromCache;
   }
}

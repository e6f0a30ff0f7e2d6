/*
 * Asks the web service for the homes in one collection inside a map bounding box and region, and
 * hands the parsed result to a listener. The constructor builds the full GET URL through
 * produceUrl before any field is set. convertResponse parses the binary reply and stores the
 * server's error code in mResponseErrorCode. deliverResponse or deliverError then pass a
 * CollectionHomesResult to the listener, so success and failure both end in the same callback.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.CollectionHomesParser;
import com.galvedex.mobile.webservices.SearchResults;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Locale;

public class CollectionHomesVolleyRequest extends ZillowVolleyRequest<CollectionHomesParser.CollectionHomesResult> {

	/**
	 * Static and shared by every request built with the three-argument constructor: the default
	 * page size from the web service client, page 1.
	 */
	private static final PageParams mDefaultPageParams =
			new PageParams(ZillowWebServiceClient.getDefaultPageSize(), 1);

	/**
	 * Starts at 1, so a failure that happens before any reply is parsed, such as a network error,
	 * still reaches the listener with a nonzero code. convertResponse overwrites it with the
	 * server's code.
	 */
	private int mResponseErrorCode = 1;

	private CollectionHomesVolleyRequestListener mCollectionHomesVolleyRequestListener;

	public interface CollectionHomesVolleyRequestListener {
		/**
		 * Fired when the request completes, successfully or with an error.
		 * @param request  The {@link com.galvedex.android.webservices.volley.CollectionHomesVolleyRequest} that
		 *                 was sent to the API.
		 * @param results  The {@link com.galvedex.android.webservices.parser.CollectionHomesParser.CollectionHomesResult}
		 *                 that was returned from the API.
		 */
		public void onCollectionHomesVolleyRequestEnd(CollectionHomesVolleyRequest request,
												 CollectionHomesParser.CollectionHomesResult results);

	}

	public CollectionHomesVolleyRequest(String collectionId, HomeSearchFilter filter,
								  PageParams pageParams, CollectionHomesVolleyRequestListener listener) {
		// The URL is built inside the super call, so a filter without bounds aborts construction
		// with IllegalArgumentException before the listener is stored.
		super(Request.Method.GET, produceUrl(collectionId, filter, pageParams), null);

		mCollectionHomesVolleyRequestListener = listener;
		mRequestName = "CollectionHomes";
	}

	public CollectionHomesVolleyRequest(String collectionId, HomeSearchFilter filter,
			CollectionHomesVolleyRequestListener listener) {

		this(collectionId, filter, mDefaultPageParams, listener);
	}

	/**
	 * The filter must carry non-null bounds. The collection id goes into the key parameter, and
	 * the filter's region id and region type go into regionId and regionType.
	 */
	public static String produceUrl(String collectionId, HomeSearchFilter filter, PageParams pageParams) {

		String apiHostDomain = ZillowWebServiceClient.getApiHostDomain();
		String globalParams = ZillowWebServiceClient.getGlobalParams();

		ZGeoRect bounds = filter.getBounds();
		if (bounds == null) {
			ZLog.error("Attempted to initialize request with null bounding rectangle");
			throw new IllegalArgumentException("Null bounding rectangle");
		}

		// Locale.US keeps '.' as the decimal separator, and %f always gives six decimals. For
		// example, a south-west latitude of 47.6 becomes southWest=47.600000,... in the query.
		String url = String.format(Locale.US,
								   "%s/web-services/Collections?%s&v=%s&act=search&southWest=%f,%f&northEast=%f,%f&key=%s&regionId=%d&regionType=%d",
								   apiHostDomain, globalParams, "27",
								   bounds.getSwCorner().getLatitude(), bounds.getSwCorner()
										   .getLongitude(),
								   bounds.getNeCorner().getLatitude(), bounds.getNeCorner()
										   .getLongitude(),
								   collectionId, filter.getRegionId(), filter.getRegionType());
		// The paging parameters are appended after every other parameter.
		return url + ZillowWebServiceClient.getPagingParams(pageParams);
	}

	@Override
	protected CollectionHomesParser.CollectionHomesResult convertResponse(NetworkResponse response) throws ServerException, IOException {
		ZLog.verbose("convertResponse");
		CollectionHomesParser.CollectionHomesResult results = null;
		ByteArrayInputStream bais = null;

		try {
			bais = new ByteArrayInputStream(response.data);
			results = CollectionHomesParser.parseCollectionHomesResults(SearchResults.MobileSearchResults.parseFrom(bais));

			mResponseErrorCode = results.getErrorCode();
			// A nonzero code is logged, recorded as a breadcrumb and thrown as a ServerException.
			// The value is kept in mResponseErrorCode, so deliverError can later report the
			// server's code instead of the default 1.
			if (mResponseErrorCode != 0) {
				String failureMsg = String.format(
					Locale.US, "CollectionHomes FAILURE: code=%d, text=%s", results.getErrorCode(), results.getErrorText());
				ZLog.warn(failureMsg);
				ZillowTelemetryUtil.logBreadcrumb(failureMsg);
				throw new ServerException(mResponseErrorCode, results.getErrorText());
			}

		} finally {
			// Runs on both the return path and the throw path.
			StreamUtil.closeQuietly(bais);
		}

		return results;
	}

	@Override
	protected void deliverResponse(CollectionHomesParser.CollectionHomesResult response) {
		// Without a listener, delivery falls back to the base class.
		if (mCollectionHomesVolleyRequestListener != null) {
			mCollectionHomesVolleyRequestListener.onCollectionHomesVolleyRequestEnd(this, response);
		} else {
			super.deliverResponse(response);
		}
	}

	@Override
	public void deliverError(VolleyError error) {
		// The base handling runs first. Then the listener gets a result built from the last
		// recorded error code, plus the VolleyError message prefixed with "Unable to process
		// request: ".
		super.deliverError(error);

		if (mCollectionHomesVolleyRequestListener != null) {
			CollectionHomesParser.CollectionHomesResult results =
					new CollectionHomesParser.CollectionHomesResult(
							mResponseErrorCode,
							"Unable to process request: " + error.getMessage());
			mCollectionHomesVolleyRequestListener.onCollectionHomesVolleyRequestEnd(this, results);
		}
	}
}

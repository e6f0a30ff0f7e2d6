/*
 * Fetches a fixed number of collections for a map bounding box and region, using a GET request
 * whose URL is built in the constructor. The listener is told when the request is attached to a
 * queue through setRequestQueue, and again when it ends. convertResponse parses the reply, records
 * its error code in mResponseErrorCode, and throws ServerException on a nonzero code. deliverError
 * turns any failure into a Collections object carrying that recorded code, so the listener always
 * gets exactly the same end callback type.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.CollectionsParser;

import java.io.ByteArrayInputStream;
import java.util.Locale;

public class CollectionRandomVolleyRequest extends ZillowVolleyRequest<CollectionsParser.Collections> {

	// Number of collections requested
	private static int sNumCollections = 2;

	public interface CollectionRandomVolleyRequestListener {
		/**
		 * Fired to notify the request has started
		 */
		public void onCollectionRandomVolleyRequestStart();

		/**
		 * Fired when the request completes, successfully or with an error.
		 * @param request  The {@link CollectionRandomVolleyRequest} that was sent to the API.
		 * @param collections The {@link CollectionsParser.Collections} that was returned from the API.
		 */
		public void onCollectionRandomVolleyRequestEnd(
				CollectionRandomVolleyRequest request, CollectionsParser.Collections collections);
	}

	/**
	 * Defaults to 1, so an error raised before any reply is parsed still reports a nonzero code.
	 */
	private int mResponseErrorCode = 1;

	private CollectionRandomVolleyRequestListener mCollectionRandomVolleyRequestListener;

	/**
	 * Creates a new request with the given URL params.
     *
     * @param filter   Filter for searching
     * @param listener Listener to receive the success/error response
	 */
	public CollectionRandomVolleyRequest(HomeSearchFilter filter,
		CollectionRandomVolleyRequestListener listener) {

		// This request always asks for the first page at the default page size. A filter with null
		// bounds makes produceUrl throw IllegalArgumentException before the listener is stored.
		super(Method.GET, produceUrl(filter, new PageParams(ZillowWebServiceClient.getDefaultPageSize(), 1)), null);

		mCollectionRandomVolleyRequestListener = listener;
		mRequestName = "CollectionRandom";
	}

	private static String produceUrl(HomeSearchFilter filter, PageParams pageParams) {
		String apiHostDomain = ZillowWebServiceClient.getApiHostDomain();
		String globalParams = ZillowWebServiceClient.getGlobalParams();

		ZGeoRect bounds = filter.getBounds();
		if (bounds == null) {
			ZLog.error("Attempted to initialize request with null bounding rectangle");
			throw new IllegalArgumentException("Null bounding rectangle");
		}

		// Locale.US fixes '.' as the decimal separator for the six-decimal %f coordinates. Unlike
		// the homes search, this URL has act=get and no key parameter.
		String url = String.format(Locale.US,
								   "%s/web-services/Collections?%s&v=%s&act=get&numCollections=%d&southWest=%f,%f&northEast=%f,%f&regionId=%d&regionType=%d",
								   apiHostDomain, globalParams, "27",
								   sNumCollections, bounds.getSwCorner().getLatitude(), bounds
										   .getSwCorner().getLongitude(),
								   bounds.getNeCorner().getLatitude(), bounds.getNeCorner()
										   .getLongitude(),
								   filter.getRegionId(), filter.getRegionType());

		// The paging parameters come last in the query.
		return url + ZillowWebServiceClient.getPagingParams(pageParams);
	}

	@Override
	protected CollectionsParser.Collections convertResponse(NetworkResponse response) throws ServerException {
		CollectionsParser.Collections collections = null;
		ByteArrayInputStream bais = null;
		try {
			bais = new ByteArrayInputStream(response.data);
			collections = CollectionsParser.parseCollectionResults(bais);

			mResponseErrorCode = collections.getErrorCode();
			// On a nonzero code, the code is stored for deliverError, logged and recorded as a
			// breadcrumb, and then thrown as a ServerException together with the server's error
			// text.
			if (mResponseErrorCode != 0) {
				String failureMsg = String.format(
					Locale.US, "Collections FAILURE: code=%d, text=%s", collections.getErrorCode(), collections.getErrorText());
				ZLog.warn(failureMsg);
				ZillowTelemetryUtil.logBreadcrumb(failureMsg);
				throw new ServerException(mResponseErrorCode, collections.getErrorText());
			}

		} finally {
			// Runs whether parsing succeeds or throws.
			StreamUtil.closeQuietly(bais);
		}

		return collections;
	}

	@Override
	protected void deliverResponse(CollectionsParser.Collections response) {
		// With no listener, the parsed collections go to the base class delivery.
		if (mCollectionRandomVolleyRequestListener != null) {
			mCollectionRandomVolleyRequestListener.onCollectionRandomVolleyRequestEnd(this, response);
		} else {
			super.deliverResponse(response);
		}
	}

	@Override
	public Request<?> setRequestQueue(RequestQueue requestQueue) {
		// The start callback fires before the base class attaches the queue.
		if (mCollectionRandomVolleyRequestListener != null) {
			mCollectionRandomVolleyRequestListener.onCollectionRandomVolleyRequestStart();
		}

		return super.setRequestQueue(requestQueue);
	}

	@Override
	public void deliverError(VolleyError error) {
		// After the base handling, the listener receives a synthetic Collections object. It holds
		// the last recorded error code and the VolleyError message prefixed with "Unable to
		// process request: ".
		super.deliverError(error);

		if (mCollectionRandomVolleyRequestListener != null) {

			CollectionsParser.Collections results =
					new CollectionsParser.Collections(
							mResponseErrorCode,
							"Unable to process request: " + error.getMessage());
			mCollectionRandomVolleyRequestListener.onCollectionRandomVolleyRequestEnd(this, results);
		}
	}
}

/*
 * Asks the claimed-homes service to remove one claimed home, and returns the claimed homes that
 * remain, grouped by claim type. createUrl puts the delete action, the zpid, the claim type and an
 * optional sub-type into the query. convertResponse turns a missing reply, a parse failure or a
 * nonzero server code into ServerException with codes -2, -1 or the server's own code. On success,
 * it checks that the removed item is absent from the returned map.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.ClaimedHomesProtoBufParser;

import java.io.ByteArrayInputStream;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Set;

public final class DeleteClaimedHomeVolleyRequest
		extends ClaimedHomesVolleyRequest<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomeData> {

	/**
	 * Creates a new request with the given URL params.
	 *
	 * @param claimedHomesDataToDelete Used to identify the claimed home item to delete
	 * @param listener                 Used to receive the response from the VolleyRequest.
	 */
	public DeleteClaimedHomeVolleyRequest(ClaimedHomeData claimedHomesDataToDelete,
										  ClaimedHomesVolleyRequest.ClaimedHomesListener<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomeData> listener) {

		// Passes the DELETE action, the listener and the item to delete to the superclass.
		// convertResponse later reads these back as mClaimedHomesRequestAction and
		// mOptionalCallbackData.
		super(Method.GET, createUrl(claimedHomesDataToDelete),
			  ClaimedHomesVolleyRequest.ClaimedHomesAction.DELETE, listener,
			  claimedHomesDataToDelete);

		mRequestName = "DeleteClaimedHome";
	}

	@Override
	protected Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> convertResponse(NetworkResponse response) throws
			ServerException {


		ByteArrayInputStream bais = null;
		Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> results = null;
		try {
			// A null response gets its own code, -2, which keeps it apart from the parse failures
			// reported as -1.
			if (response == null) { // guard against a missing response
				throw new ServerException(-2, "Response not received!");
			}

			bais = new ByteArrayInputStream(response.data);

			ZillowError zillowError = ClaimedHomesProtoBufParser.getClaimedHomes(bais,
																				 mClaimedHomesRequestAction);

			if (zillowError.getErrorCode() != 0) {
				throw new ServerException(zillowError.getErrorCode(), zillowError.getErrorText());
			} else {
				// The error object's data is cast without a check to the map of claim type to
				// claimed homes.
				results = (Map) (zillowError.getData());
				/*
				 * Since we received a successful response from the API, the targeted claimed homes item
				 * was deleted on the server; make sure it is gone from the returned data
				 */
				ZAssert.assertTrue(!results.containsKey(mOptionalCallbackData.getClaimedHomeType()) || !results
						.get(mOptionalCallbackData.getClaimedHomeType()).contains(mOptionalCallbackData));
			}

		} catch (ResponseParsingException ex) {
			throw new ServerException(-1, ex );
		} finally {
			StreamUtil.closeQuietly(bais);
		}

		return results;
	}

	private static String createUrl(ClaimedHomeData claimedHomesDataToDelete) {

		String url = null;

		try {
			url = String.format("%s/web-services/ClaimedHomes?%s&v=%s&act=%s",
								ZillowWebServiceClient.getSecureApiHostDomain(),
								ZillowWebServiceClient.getGlobalParams(),
								1,
								ClaimedHomesVolleyRequest.ClaimedHomesAction.DELETE
										.getKeyword());
			// The zpid and the numeric claim-type value are always sent.
			url += String.format("&zpid=%s", claimedHomesDataToDelete.getZpid());
			url += String.format("&claimType=%s", claimedHomesDataToDelete.getClaimedHomeType()
					.value());

			// The sub-type is added only when it is known, so UNKNOWN leaves out claimSubType
			// entirely.
			if (ClaimedHomeData.ClaimedHomeSubType.UNKNOWN !=
					claimedHomesDataToDelete.getClaimedHomesDataSubType()) {
				url += String.format("&claimSubType=%s",
									 claimedHomesDataToDelete.getClaimedHomesDataSubType().value());
			}

		} catch (IllegalFormatException e) {
			// On a format failure, only the error is logged, and the method returns either null or
			// the part of the URL built so far.
			ZLog.error("Illegal string format creating URL for claimed homes!");
		}

		return url;
	}

}

/*
 * Sends a GET to the PropertyImage service asking it to delete one image, then parses the reply
 * with PropertyImageResult.parseFrom and turns any nonzero response code into a ServerException.
 * The optional listener is notified at three points: when the request is attached to a queue, on
 * success, and on failure with an error code taken from the Volley error. The image id is kept so
 * that each callback can report which image it concerned.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.PropertyImageResults;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class DeletePhotoVolleyRequest extends ZillowVolleyRequest<Boolean>
{
    private String                      mImageId;
    private DeletePhotoRequestListener  mListener;

    public DeletePhotoVolleyRequest(String imageId, DeletePhotoRequestListener listener)
    {
        // The body is null; the delete action and the image id travel only in the query string
        // built by createUrl.
        super(Method.GET, createUrl(imageId), null);

        mImageId = imageId;
        mListener = listener;
        mRequestName = "DeletePhoto";
    }

    @Override
    protected Boolean convertResponse(NetworkResponse response) throws Exception
    {
        ByteArrayInputStream bais = null;
        try
        {
            bais = new ByteArrayInputStream(response.data);
            PropertyImageResults.PropertyImageResult result = PropertyImageResults.PropertyImageResult.parseFrom(bais);
            // A response code of 0 means success. Any other code, such as 5, becomes a
            // ServerException that carries that code and the server's message.
            if (result.getResponseCode() != 0)
            {
                throw new ServerException(result.getResponseCode(), result.getResponseMessage());
            }
            else
            {
                return true;
            }
        }
        catch (IOException e)
        {
            // Read or parse failures are reported with error code -1, so the server's own codes
            // stay distinct from local failures.
            throw new ServerException(-1, e);
        }
        finally
        {
            StreamUtil.closeQuietly(bais);
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue)
    {
        if(mListener != null)
        {
            // The listener is called before the superclass registers the request, so it sees the
            // start even if the request later fails.
            mListener.onDeletePhotoRequestStart(this, mImageId);
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(Boolean response)
    {
        if (mListener != null)
        {
            mListener.onDeletePhotoRequestSuccess(mImageId);
        }
    }

    @Override
    public void deliverError(VolleyError error)
    {
        // The superclass handles the error first. The listener then receives only the numeric code
        // pulled out of the Volley error, not the error itself.
        super.deliverError(error);
        if (mListener != null)
        {
            ServerException se = getServerExceptionFromVolleyError(error);
            mListener.onDeletePhotoFailure(mImageId, se.getErrorCode());
        }
    }

    public static String createUrl(String imageId)
    {
        // The version parameter is fixed at "0", and the image id is inserted as given, with no
        // URL encoding.
        return String.format("%s/web-services/PropertyImage?%s&act=del&v=%s" +
                "&iid=%s",
                ZillowWebServiceClient.getApiHostDomain(),
                ZillowWebServiceClient.getGlobalParams(),
                "0",
                imageId);
    }

    public interface DeletePhotoRequestListener {
        public void onDeletePhotoRequestStart(DeletePhotoVolleyRequest request, String imageId);
        public void onDeletePhotoRequestSuccess(String imageId);
        public void onDeletePhotoFailure(String imageId, int errorCode);
    }
}

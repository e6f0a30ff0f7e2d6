/*
 * Uploads a bitmap as a JPEG multipart POST for one zpid and reports start, success or failure to
 * a weakly held listener. The constructor builds the URL and the image part. Queuing fires
 * onPhotoUploadStart. convertResponse turns the parsed server result into an ImageURL, and
 * deliverResponse or deliverError then notifies the listener and calls cleanup.
 */
package com.galvedex.android.webservices.volley;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.PropertyImageResults;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class UploadImageVolleyRequest extends MultiPartVolleyRequest<ImageURL> {

   public interface UploadImageRequestListener {
      void onPhotoUploadStart(int zpid);

      void onPhotoUploadSuccess(int zpid, ImageURL photoUrl);

      void onPhotoUploadFailure(int zpid);
   }

   private int mZpid;
   /**
    * Held weakly so a pending upload does not keep the listener reachable; every callback checks
    * get() for null and silently skips notification once it has been collected.
    */
   private WeakReference<UploadImageRequestListener> mListener;

   public UploadImageVolleyRequest(final int zpid, Bitmap image,
                                   UploadImageRequestListener listener) throws IOException {
      // createUrl must be static because it is evaluated as an argument to super, before any
      // instance field is set.
      super(Method.POST, createUrl(zpid), null);
      mZpid = zpid;
      mListener = new WeakReference<>(listener);
      // The bitmap is compressed once here, so later changes to the Bitmap do not affect the
      // uploaded bytes.
      addPart("image", bitmapToByteArray(image), "image/jpeg", "image.jpg");
      mRequestName = "UploadImage";
   }

   @Override
   protected ImageURL convertResponse(NetworkResponse networkResponse) throws ServerException {
      InputStream inputStream = null;
      try {
         inputStream = new ByteArrayInputStream(networkResponse.data);
         PropertyImageResults.PropertyImageResult result = PropertyImageResults.PropertyImageResult.parseFrom(inputStream);
         // A nonzero response code means the server rejected the upload; its own code and message
         // are passed on in the ServerException instead of a local error code.
         if (result.getResponseCode() != 0) {
            String msg = "Error in addPrivateImage response: " + result.getResponseMessage();
            ZLog.error(msg);
            throw new ServerException(result.getResponseCode(), result.getResponseMessage());
         } else {
            // Only the first image of the result is read and converted.
            PropertyImageResults.Image imgUrl = result.getImages(0);
            return new ImageURL(imgUrl.getImageId(), imgUrl.getUrl(), imgUrl.getHighResUrl(),
                    imgUrl.getIsPrivate(), imgUrl.getSubject());
         }
      } catch (IOException e) {
         // An IOException here means the bytes could not be parsed as a result message, reported
         // with RESPONSE_PARSE_ERROR (-1).
         throw new ServerException(ZillowVolleyRequest.RESPONSE_PARSE_ERROR, e);
      } finally {
         StreamUtil.closeQuietly(inputStream);
      }
   }

   @Override
   protected void deliverResponse(ImageURL photoUrl) {
      if (mListener.get() != null) {
         mListener.get().onPhotoUploadSuccess(mZpid, photoUrl);
      }
      cleanup();
   }

   @Override
   public void deliverError(VolleyError error) {
      super.deliverError(error);
      if (mListener.get() != null) {
         mListener.get().onPhotoUploadFailure(mZpid);
      }
      cleanup();
   }

   @Override
   public Request<?> setRequestQueue(RequestQueue requestQueue) {
      // Volley calls setRequestQueue when the request is added to a queue, so the start callback
      // fires at enqueue time, before any network work.
      if (mListener.get() != null) {
         mListener.get().onPhotoUploadStart(mZpid);
      }
      return super.setRequestQueue(requestQueue);
   }

   private static byte[] bitmapToByteArray(Bitmap bitmap) {
      ByteArrayOutputStream os = null;
      try {
         os = new ByteArrayOutputStream();
         // JPEG quality 85 on the 0 to 100 scale.
         bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
         return os.toByteArray();
      } finally {
         StreamUtil.closeQuietly(os);
      }
   }

   private static String createUrl(int zpid) {
      StringBuilder url = new StringBuilder();
      url.append(ZillowWebServiceClient.getApiHostDomain());
      url.append("/web-services/PropertyImage?");
      url.append(ZillowWebServiceClient.getGlobalParams());
      // For zpid 123 this appends "&act=add&v=0&zpid=123" after the host, path and global
      // parameters.
      url.append(String.format("&act=%s&v=%s&zpid=%s", "add", "0", zpid));
      return url.toString();
   }

}

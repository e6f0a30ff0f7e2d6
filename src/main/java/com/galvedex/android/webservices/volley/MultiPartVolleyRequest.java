/*
 * Base class for Volley requests whose body is multipart/form-data. Each instance gets a random
 * boundary and an in-memory stream. Subclasses call addPart for each field, which appends the
 * boundary line, the headers and the raw content to that stream. Volley then reads
 * getBodyContentType, which advertises the same boundary, and getBody, which appends the closing
 * delimiter and returns the collected bytes. Cancelling also closes the stream through cleanup.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

public abstract class MultiPartVolleyRequest<T> extends ZillowVolleyRequest<T>
{
    /**
     * Header templates filled by String.format in addPart and getContentDispositionHeader.
     */
    private static String CONTENT_DISPOSITION_FORMAT = "Content-Disposition: form-data; name=\"%s\";";
    private static String FILE_NAME_FORMAT = " filename=\"%s\"";
    private static String CONTENT_TYPE_FORMAT = "Content-Type: %s";
    private static String ENCODING_FORMAT = "Content-Transfer-Encoding: binary";
    private static String MULTIPART_REQUEST_MIME_TYPE_FORMAT = "multipart/form-data; boundary=%s";

    /**
     * Made once per request; the body delimiters and the Content-Type header must use this same
     * value.
     */
    private String mBoundary;
    /**
     * Holds the whole body in memory; parts must be added before getBody, which writes the final
     * delimiter into it.
     */
    private MultiPartRequestOutputStream mBody;

    public MultiPartVolleyRequest(int method, String url, Response.Listener<T> responseListener)
    {
        this(method, url, responseListener, null);
    }

    public MultiPartVolleyRequest(int method, String url, Response.Listener<T> responseListener,
                                  Response.ErrorListener errorListener)
    {
        super(method, url, responseListener, errorListener);
        mResponseListener = responseListener;
        mBoundary = generateBoundary();
        mBody = new MultiPartRequestOutputStream(new ByteArrayOutputStream());
        ZLog.info("Creating volley request for: " + url);
    }

    protected void addPart(String name, byte[] content, String contentType, String fileName) throws IOException
    {
        // Each part is written as --boundary, disposition, content type, binary transfer encoding,
        // a blank line, the raw bytes, then CRLF. writeBytes keeps only the low byte of each char
        // of the header text.
        mBody.writeBytes("--" + mBoundary + "\r\n");
        mBody.writeBytes(getContentDispositionHeader(name, fileName) + "\r\n");
        mBody.writeBytes(String.format(CONTENT_TYPE_FORMAT, contentType) + "\r\n");
        mBody.writeBytes(ENCODING_FORMAT + "\r\n\r\n");
        mBody.write(content);
        mBody.writeBytes("\r\n");
    }

    @Override
    public String getBodyContentType()
    {
        return String.format(MULTIPART_REQUEST_MIME_TYPE_FORMAT, mBoundary);
    }

    @Override
    public byte[] getBody() throws AuthFailureError
    {
        try
        {
            // The closing delimiter adds two trailing dashes; it is written on every call to
            // getBody.
            mBody.writeBytes("--" + mBoundary + "--\r\n");
            return mBody.toByteArray();
        }
        catch (IOException e)
        {
            ZLog.error(e);
            // Wrapped unchecked because getBody may only declare AuthFailureError.
            throw new RuntimeException("Unable to prepare request body", e);
        }
    }

    @Override
    public void cancel()
    {
        super.cancel();
        // Closes the body stream after the base cancellation.
        cleanup();
    }

    protected void cleanup()
    {
        StreamUtil.closeQuietly(mBody);
    }

    /**
     * Builds the "Content-Disposition" header from the field name and the optional file name.
     *
     * @return "Content-Disposition" request header.
     */
    private String getContentDispositionHeader(String fieldName, String fileName)
    {
        // For name photo and file a.jpg this gives Content-Disposition: form-data; name="photo";
        // filename="a.jpg", and with an empty file name the line ends at name="photo";.
        StringBuilder betweenQuotes = new StringBuilder();

        betweenQuotes.append(String.format(CONTENT_DISPOSITION_FORMAT, fieldName));
        if(!StringUtil.isEmpty(fileName))
        {
            betweenQuotes.append(String.format(FILE_NAME_FORMAT, fileName));
        }

        return betweenQuotes.toString();
    }

    private String generateBoundary()
    {
        // A random UUID string serves as the boundary, so each request gets its own.
        return UUID.randomUUID().toString();
    }

    /**
     * Keeps its own reference to the backing buffer so toByteArray can return the bytes written
     * through the DataOutputStream.
     */
    private class MultiPartRequestOutputStream extends DataOutputStream
    {
        private ByteArrayOutputStream byteArrayOutputStream;
        public MultiPartRequestOutputStream(ByteArrayOutputStream os)
        {
            super(os);
            byteArrayOutputStream = os;
        }

        public byte[] toByteArray()
        {
            return byteArrayOutputStream.toByteArray();
        }
    }
}

/*
 * Wraps a multipart upload body so the bytes written out are counted and reported as a percentage
 * through the progress listener. Each addPart refreshes the total size. writeTo then wraps the
 * target stream in a counter that forwards bytes in slices of about one numChunks-th of the
 * content length and reports after every slice. Parts therefore need to be added before writeTo is
 * called.
 */
package com.galvedex.android.webservices;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.FormBodyPart;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;

public class CountingMultiPartEntity extends MultipartEntity {
    private final ZillowWebServiceClient.ProgressListener mListener;
    private long mTotalSize;
    private int mNumChunks;

    public CountingMultiPartEntity(int numChunks, final ZillowWebServiceClient.ProgressListener listener) {
        mListener = listener;
        mNumChunks = numChunks;
    }

    @Override
    public void addPart(FormBodyPart a_part) {
        super.addPart(a_part);
        mTotalSize = getContentLength();
    }

    @Override
    public void addPart(String a_name, ContentBody a_contentBody) {
        super.addPart(a_name, a_contentBody);
        mTotalSize = getContentLength();
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        // A 1000-byte body with numChunks 10 gives 100-byte slices; an unknown length of -1
        // divides to zero, which the stream clamps to 1.
        super.writeTo(new CountingOutputStream(outstream, this.mListener, (int)(getContentLength() / mNumChunks)));
    }

    public static interface UploadProgressListener {
        void transferred(long num);
    }

    private class CountingOutputStream extends FilterOutputStream {
        private final ZillowWebServiceClient.ProgressListener mProgressListener;
        private long mTransferred;
        private int mChunkSize;

        public CountingOutputStream(OutputStream out, final ZillowWebServiceClient.ProgressListener listener, int chunkSize) {
            super(out);
            mProgressListener = listener;
            mTransferred = 0;
            mChunkSize = chunkSize <= 0 ? 1 : chunkSize;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            int originalOffset = off;
            int originalSize = off + len;

            // Writes chunks of size mChunkSize to the output stream.
            while (off < originalSize) {
                len = mChunkSize;
                if (off + len > originalSize) {
                    len = originalSize - off;
                }

                // With 100-byte slices, a 250-byte write goes out as 100, 100 and 50 bytes,
                // reporting 10, 20 and 25 percent of a 1000-byte total if nothing was written
                // before.
                out.write(b, off, len);
                mTransferred += len;
                // The positive-total check avoids dividing by zero or by an unknown length of -1.
                if (mTotalSize > 0) {
                    mProgressListener.progressUpdate((int)(100 * mTransferred / mTotalSize));
                }

                off += len;
            }
        }

        public void write(int b) throws IOException {
            out.write(b);
            mTransferred++;
            if (mTotalSize > 0) {
                mProgressListener.progressUpdate((int)(100 * mTransferred / mTotalSize));
            }
        }

    }
}

/*
 * Decodes the sign-in reply from a raw protocol-buffer stream without generated classes. The loop
 * reads tags until readTag gives 0 at the end of the input. It stores field 2 as an int32 code and
 * field 3 as a string and skips all other fields. An empty stream yields code 0 and an empty
 * message.
 */
package com.galvedex.mobile.webservices;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;

/** The SignInResult answer of the Facebook sign-in web services (protocol buffer): 2 responseCode, 3 responseMessage. */
public final class FBSignInResult {
    private FBSignInResult() {}

    public static final class Result {
        private int mResponseCode;
        private String mResponseMessage = "";

        public static Result parseFrom(InputStream input) throws IOException {
            // A null stream throws IOException, the same type the reader uses for bad or cut-off
            // input.
            if (input == null) {
                throw new IOException("No response");
            }
            CodedInputStream in = CodedInputStream.newInstance(input);
            Result result = new Result();
            // Each tag's field number selects the case; when a field repeats, the last value read
            // is kept.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 2: result.mResponseCode = in.readInt32(); break;
                    case 3: result.mResponseMessage = in.readString(); break;
                    default: in.skipField(tag); break;
                }
            }
            return result;
        }

        public int getResponseCode() { return mResponseCode; }

        public String getResponseMessage() { return mResponseMessage; }
    }
}

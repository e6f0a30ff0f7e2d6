/*
 * Decodes a home-search reply by hand from a protocol-buffer stream. Each tag is dispatched by
 * field number into the Results instance built inside parseFrom. Scalar fields take the last value
 * read, field 4 appends one home per occurrence, and unknown fields are skipped. Reading stops
 * when readTag returns 0. A reply with no fields gives zeros, empty strings and an empty home
 * list.
 */
package com.galvedex.mobile.webservices;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The GetZRectResults web service's answer (protocol buffer): 1 apiVersion, 2 responseCode, 3 responseMessage,
 * 4 homes (HomeInfo.Home), 5 totalHomes, 6 adCounty. Read field by field; unknown fields are skipped.
 */
public final class GetZRectResults {
    private GetZRectResults() {}

    public static final class Results {
        private int mApiVersion;
        private int mResponseCode;
        private String mResponseMessage = "";
        /**
         * getHomesList returns this list itself, not a copy.
         */
        private final List<HomeInfo.Home> mHomes = new ArrayList<>();
        private int mTotalHomes;
        private String mAdCounty = "";

        public static Results parseFrom(InputStream input) throws IOException {
            // A null stream fails with IOException, just like malformed input would.
            if (input == null) {
                throw new IOException("No response");
            }
            CodedInputStream in = CodedInputStream.newInstance(input);
            Results results = new Results();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1: results.mApiVersion = in.readInt32(); break;
                    case 2: results.mResponseCode = in.readInt32(); break;
                    case 3: results.mResponseMessage = in.readString(); break;
                    // Each home is a length-delimited submessage; its bytes are parsed separately,
                    // so three field-4 entries give getHomesCount() 3. totalHomes comes from field
                    // 5 and is read independently of that count.
                    case 4: results.mHomes.add(HomeInfo.Home.parseFrom(in.readBytes())); break;
                    case 5: results.mTotalHomes = in.readInt32(); break;
                    case 6: results.mAdCounty = in.readString(); break;
                    default: in.skipField(tag); break;
                }
            }
            return results;
        }

        public int getApiVersion() { return mApiVersion; }

        public int getResponseCode() { return mResponseCode; }

        public String getResponseMessage() { return mResponseMessage; }

        public List<HomeInfo.Home> getHomesList() { return mHomes; }

        public int getHomesCount() { return mHomes.size(); }

        public int getTotalHomes() { return mTotalHomes; }

        public String getAdCounty() { return mAdCounty; }
    }
}

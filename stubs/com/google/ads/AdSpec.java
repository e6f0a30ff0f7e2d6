// Stand-in for the legacy Google AdSense for Mobile library (com.google.ads, not served): what an ad request asks for.
package com.google.ads;

import android.content.Context;
import java.util.List;

public interface AdSpec {
    class Parameter {
        private final String mName;
        private final String mValue;

        public Parameter(String name, String value) {
            mName = name;
            mValue = value;
        }

        public String getName() { return mName; }

        public String getValue() { return mValue; }
    }

    List<Parameter> generateParameters(Context context);
}

/*
 * Maps each referrer parameter to its utm query key. getNames collects every key into a new list,
 * in declaration order.
 */
package com.galvedex.android.analytics;

import java.util.ArrayList;
import java.util.List;

public enum ReferrerParam {
    CAMPAIGN( "utm_campaign" ),
    SOURCE( "utm_source" ),
    MEDIUM( "utm_medium" ),
    TERM( "utm_term" ),
    CONTENT( "utm_content" );

    private String mParam;

    private ReferrerParam( String param ) {
        mParam = param;
    }

    public String getName() {
        return mParam;
    }

    /**
     * The list is built fresh on each call, so a caller can change it without affecting other
     * callers.
     */
    public static List<String> getNames() {
        final ReferrerParam[] params = values();
        List<String> list = new ArrayList<String>( params.length );
        for ( ReferrerParam param : params ) {
            list.add( param.getName() );
        }
        return list;
    }
}

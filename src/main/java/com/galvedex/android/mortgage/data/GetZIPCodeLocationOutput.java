package com.galvedex.android.mortgage.data;

import com.galvedex.android.mortgage.worker.volley.GetZIPCodeLocationVolleyRequest.ZIPCodeLocation;

/**
 * Check supportsMortgage separately, because a location can resolve even where lenders do not
 * service it.
 */
public class GetZIPCodeLocationOutput {
    /**
     * The location associated with the input ZIP code. This object will be empty if no
     * result could be determined for the requested ZIP code.
     */
    public ZIPCodeLocation location;
    /**
     * True if mortgage lenders in our marketplace directly service the location.
     */
    public boolean supportsMortgage;
    
    /**
     * The location may be an empty object rather than null when the ZIP code cannot be resolved.
     */
    public GetZIPCodeLocationOutput(ZIPCodeLocation location, boolean supportsMortgage) {
        this.location = location;
        this.supportsMortgage = supportsMortgage;
    }
}

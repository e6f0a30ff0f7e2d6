/*
 * Top-level wrapper whose settings field holds the parsed client configuration.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$ClientConfigOutput {
    public ZMMWebServiceClient$ClientConfigSettings settings;
}

package com.galvedex.android.mortgage.webservices;

import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.webservices.api.GetRatesApi;
import com.galvedex.android.mortgage.webservices.api.VolleyGetRatesApi;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.google.gson.Gson;

/**
 * The mortgage app's client of the mortgage rates server: its APIs send Volley requests to the
 * host kept in {@link DataStore} (the MEX server setting; https unless the setting names a scheme).
 */
public class ZMMWebServiceClient {
    private static final String PARTNER_ID = "RD-ZMM-ANDROID";
    private static ZMMWebServiceClient sInstance;
    private static final Gson sGson = new Gson();

    private final GetRatesApi mGetRatesApi = new VolleyGetRatesApi();

    public static synchronized ZMMWebServiceClient getInstance() {
        if (sInstance == null) {
            sInstance = new ZMMWebServiceClient();
        }
        return sInstance;
    }

    public static ZMMWebServiceClient get() {
        return getInstance();
    }

    public GetRatesApi getGetRatesApi() {
        return mGetRatesApi;
    }

    public static String getPartnerId() {
        return PARTNER_ID;
    }

    public static String getSecureMaxServerHost() {
        String host = new DataStore(ZillowBaseApplication.getInstance()).getSavedMEXServerHost();
        return host.startsWith("http") ? host : "https://" + host;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return sGson.fromJson(json, type);
    }
}

package com.galvedex.android.network.http;

import com.galvedex.android.util.ZLog;

import java.security.KeyStore;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Wrapper for the Apache Http service client.
 *
 */
public class ZillowHttpClientWrapper {

    /** The single instance of our Apache Http service client. */
    protected DefaultHttpClient mHttpClient;
    private boolean mInitialSettingDone = false;
    
    private boolean mCurrentIsDebugging;
    private String mCurrentUserAgent;
    
    /**
     * Constructor
     * @param userAgent string to use as user agent
     * @param isDebugging whether to use debugging params
     */
    public ZillowHttpClientWrapper(String userAgent, boolean isDebugging) {
        recreateClient(userAgent, isDebugging);
    }
    
    /**
     * Recreates the client, unless it already uses the given settings.
     * In debugging mode certificates and host names are checked as the platform checks them.
     * 
     * @param userAgent user agent
     * @param isDebugging whether to be in debugging mode
     */
    public void recreateClient(String userAgent, boolean isDebugging) {

        if (mInitialSettingDone && 
            mCurrentIsDebugging == isDebugging && 
            mCurrentUserAgent != null && 
            mCurrentUserAgent.equals(userAgent)) {
            
            ZLog.verbose("Aborting -- would be redundant ");
            return;
        }
        
        // Set up the HTTP parameters
        HttpParams params = new BasicHttpParams();
        params.setParameter(org.apache.http.params.CoreProtocolPNames.USER_AGENT, userAgent);
        HttpConnectionParams.setSocketBufferSize(params, 8192);
        HttpConnectionParams.setConnectionTimeout(params,
                30000);
        HttpConnectionParams.setSoTimeout(params, 30000);

        ClientConnectionManager connMgr = null;
        
        if (!isDebugging) {
            ZLog.verbose("Creating secure HTTP connection manager.");
            
            SchemeRegistry schemeReg = new DefaultHttpClient().getConnectionManager().getSchemeRegistry();
            connMgr = new ThreadSafeClientConnManager(params, schemeReg);
        
        } else {
            
            ZLog.warn("Creating debugging HTTP connection manager.");
        
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);
    
                SSLSocketFactory sslSocketFactory = new DebugSSLSocketFactory(trustStore);
    
                sslSocketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
    
                SchemeRegistry schemeReg = new SchemeRegistry();
                schemeReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
                schemeReg.register(new Scheme("https", sslSocketFactory, 443));
    
                connMgr = new ThreadSafeClientConnManager(params, schemeReg);
            } catch (Exception ex) {
                ZLog.error("SSL exception: " + ex);
            }
        }

        ConnectionSpeedTracker.initialize();

        if (mHttpClient != null) {
            mHttpClient.getConnectionManager().shutdown();
        }

        // Create the factory for the high-level HTTP service client        
        mHttpClient = new DefaultHttpClient(connMgr, params);
        
        mInitialSettingDone = true;
        mCurrentIsDebugging = isDebugging;
        mCurrentUserAgent = userAgent;
        
    }

    /**
     * Gets the HTTP client associated with this instance.
     * 
     * @return the http client.
     */
    public DefaultHttpClient getHttpClient() {
        return mHttpClient;
    }
}

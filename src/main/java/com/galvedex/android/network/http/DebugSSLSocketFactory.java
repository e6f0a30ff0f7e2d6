/*
 * Supplies TLS sockets for an Apache HTTP client from an SSLContext built in the constructor
 * instead of the parent factory's own context. That context's only trust manager is the nested
 * class. It looks up the platform's default X509 trust manager on every check and passes each
 * certificate chain to it, so chains are accepted or rejected as the platform would. Both
 * createSocket overrides log and then draw from mSslContext, so the constructor must finish before
 * any socket is made.
 */
package com.galvedex.android.network.http;

import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Implementation of an SSLSocketFactory for the debugging client. Sockets come from mSslContext,
 * whose trust manager follows the platform's default trust store.
 *
 */
public class DebugSSLSocketFactory extends SSLSocketFactory {

    /** The actual SSL context. */
    protected SSLContext mSslContext;

    /**
     * Constructor. 
     * @param truststore trust store to use
     * @throws NoSuchAlgorithmException if TLS is not available
     * @throws KeyManagementException if the SSL context cannot be initialized
     * @throws KeyStoreException if the trust store cannot be used
     * @throws UnrecoverableKeyException if a key cannot be recovered
     */
    public DebugSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        // The parent still needs a trust store to build its own state, but the two createSocket
        // overrides below bypass that state and use mSslContext.
        super(truststore);
        
        mSslContext = SSLContext.getInstance("TLS");
        
        InsecureTrustManager tm = new InsecureTrustManager();
        
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the provider choose its default.
        mSslContext.init(null, new TrustManager[] { tm }, null);
    }
    
    public static class InsecureTrustManager implements X509TrustManager {
        
        /**
         * Constructor
         */
        public InsecureTrustManager() {            
        }
        
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            ZLog.verbose("checkClientTrusted");
            // The default manager is looked up anew on each call, so a failed lookup surfaces here
            // as a CertificateException.
            getDefaultTrustManager().checkClientTrusted(chain, authType);
        }
        
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            ZLog.verbose("checkServerTrusted");
            getDefaultTrustManager().checkServerTrusted(chain, authType);
        }
        
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            ZLog.verbose("getAcceptedIssuers");
            try {
                return getDefaultTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // This interface method cannot throw CertificateException, so a failed lookup
                // yields an empty issuer list instead.
                return new X509Certificate[0];
            }
        }

        private static X509TrustManager getDefaultTrustManager() throws CertificateException {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Passing a null KeyStore makes the factory load the platform's default trust
                // store.
                tmf.init((KeyStore) null);
                // The first X509TrustManager found is returned, and any later ones are ignored.
                for (TrustManager manager : tmf.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Wrapping the error keeps the checked exception type that checkClientTrusted and
                // checkServerTrusted already declare.
                throw new CertificateException(e);
            }
            throw new CertificateException("No X509TrustManager available");
        }
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException,
            UnknownHostException {
        ZLog.verbose("createSocket: host=" + host + ", port=" + port);
        // Layers TLS over an already connected socket, and autoClose decides whether closing the
        // TLS socket also closes the underlying one.
        return mSslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        ZLog.verbose("createSocket");
        // Returns an unconnected socket, which the caller must connect itself.
        return mSslContext.getSocketFactory().createSocket();
    }

}

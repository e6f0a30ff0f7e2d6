/*
 * Supplies TLS sockets for the Apache HTTP client from its own SSLContext instead of the one the
 * parent class builds from the given truststore. The context's only trust manager hands every
 * certificate check to the platform's default X509 trust manager, looks that manager up afresh on
 * each call, and logs each call. Sockets layered over an existing connection also go through the
 * parent's hostname verifier. If verification fails, the socket is closed before the failure is
 * rethrown.
 */
package com.galvedex.android.webservices;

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
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class DebugSSLSocketFactory extends SSLSocketFactory {
    /**
     * Field initialisers run before the constructor body, so the context exists when init is
     * called; getInstance can throw NoSuchAlgorithmException, which is one reason the constructor
     * declares it.
     */
    protected SSLContext mSslContext = SSLContext.getInstance("TLS");
    public DebugSSLSocketFactory(KeyStore truststore)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        TrustManager tm = new InsecureTrustManager();
        // Null key managers and a null random source leave those choices to the installed security
        // providers.
        mSslContext.init(null, new TrustManager[] { tm }, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException, UnknownHostException {
        ZLog.verbose("createSocket: host=" + host + ", port=" + port);
        Socket sslSocket = mSslContext.getSocketFactory().createSocket(socket, host, port,
                autoClose);
        if (sslSocket instanceof SSLSocket) {
            try {
                getHostnameVerifier().verify(host, (SSLSocket) sslSocket);
            } catch (IOException e) {
                // The close is best effort: its own failure is ignored, so the caller sees the
                // original verification error.
                try {
                    sslSocket.close();
                } catch (IOException ignored) {
                }
                throw e;
            }
        }
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        ZLog.verbose("createSocket");
        return mSslContext.getSocketFactory().createSocket();
    }

    public static class InsecureTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            ZLog.verbose("checkClientTrusted");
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
                // Lookup failures become an empty issuer list because this method cannot throw a
                // checked exception.
                return new X509Certificate[0];
            }
        }

        private static X509TrustManager getDefaultTrustManager() throws CertificateException {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                // Initialising with a null KeyStore loads the platform's default trusted
                // certificates, and the first X509 manager the factory returns is used.
                for (TrustManager manager : tmf.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No X509TrustManager available");
        }
    }
}

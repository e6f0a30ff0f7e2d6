/*
 * Tests the TLS checks of the HTTP client wrapper against a self-signed certificate parsed from
 * PEM text. The trust manager must reject it as a server certificate. The hostname verifier on the
 * Apache client's https scheme must reject it for a host the certificate doesn't name.
 */
package com.galvedex.android.network.http

import org.apache.http.conn.ssl.SSLSocketFactory
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLException

/** The debugging client's HTTPS checks certificates and host names as the platform does. */
@RunWith(RobolectricTestRunner::class)
class ZillowHttpClientWrapperTest {

    /** A self-signed certificate for localhost, which no trust store holds. */
    private val selfSigned = CertificateFactory.getInstance("X.509").generateCertificate(
        """
-----BEGIN CERTIFICATE-----
MIIBgDCCASWgAwIBAgIUY3iZjfIffTxryW5ZubBuMlfRRBEwCgYIKoZIzj0EAwIw
FDESMBAGA1UEAwwJbG9jYWxob3N0MCAXDTI2MTIxODAxNDQxOFoYDzIxMjYxMTI0
MDE0NDE4WjAUMRIwEAYDVQQDDAlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjO
PQMBBwNCAATKum2TqNWmRh3UJfskCldm4NkDD/n0oa2+b22Ltm2NUk1dYBT0C7Wa
8HWkzTZaPCJOritu0iNwzsB0syMjBunZo1MwUTAdBgNVHQ4EFgQUqlLi3PCfOdxR
6lbuScvzkFt6Gc0wHwYDVR0jBBgwFoAUqlLi3PCfOdxR6lbuScvzkFt6Gc0wDwYD
VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNJADBGAiEA69jncAIqXwNOeNBILhYV
pBGgRRBqbJIaYF5pynpmzUkCIQCXc244kk7mHxZTE9xFt7d0dq68+Uc1LljWugZk
sOzGEw==
-----END CERTIFICATE-----
        """.trimIndent().byteInputStream(),
    ) as X509Certificate

    @Test
    fun aServerCertificateNoTrustStoreHoldsIsRefused() {
        assertThrows(CertificateException::class.java) {
            // The test passes only if checkServerTrusted throws CertificateException for this
            // one-certificate chain.
            DebugSSLSocketFactory.InsecureTrustManager().checkServerTrusted(arrayOf(selfSigned), "ECDHE_ECDSA")
        }
    }

    @Test
    fun aCertificateForAnotherHostIsRefused() {
        val client = ZillowHttpClientWrapper("test", true).httpClient
        // Reaches the https scheme registered in the client's connection manager; the cast throws
        // ClassCastException if its factory isn't Apache's SSLSocketFactory.
        val https = client.connectionManager.schemeRegistry.getScheme("https").socketFactory as SSLSocketFactory
        // verify throws SSLException when the certificate's names don't cover the given host.
        assertThrows(SSLException::class.java) { https.hostnameVerifier.verify("www.homes.example", selfSigned) }
    }
}

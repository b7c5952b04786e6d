/*
 * Sets up an OkHttpClient.Builder so that TLS connections accept the certificates from
 * CertificateHelper.trustedCertificates() as well as the platform's own issuers. applyTrustedSsl
 * installs allowAllHostnames as the hostname verifier and a socket factory built on
 * createTrustManager. createTrustManager loads both certificate sets into an empty key store from
 * createEmptyKeyStore.
 */
package app.ui

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.IOException
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Modify an OkHttpClient.Builder to be able to trust self-signed certs.
 */

fun OkHttpClient.Builder.withInterceptor(interceptor : Interceptor) : OkHttpClient.Builder {
    return this
}

fun OkHttpClient.Builder.applyTrustedSsl(): OkHttpClient.Builder {
    hostnameVerifier { hostname, session ->
        allowAllHostnames(hostname, session)
    }

    // The hostname verifier is already installed when this runs, so if createTrustManager throws,
    // for example on an empty certificate set, the builder keeps its default socket factory.
    try {
        val trustManager = createTrustManager()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        sslSocketFactory(sslContext.socketFactory, trustManager)
    } catch (e: Exception) {
    }

    return this
}

fun allowAllHostnames(hostname: String, session: SSLSession): Boolean {
    // The platform's default verifier is asked first, and the pinned-certificate match is only a
    // fallback.
    if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
        return true
    }
    return try {
        // Only the first peer certificate is compared, by equality. A session with no verified
        // peer throws and yields false.
        val peer = session.peerCertificates.firstOrNull()
        peer != null && CertificateHelper.trustedCertificates().any { it == peer }
    } catch (e: SSLPeerUnverifiedException) {
        false
    }
}

fun createEmptyKeyStore(password: CharArray): KeyStore {
    try {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading from a null stream creates an empty store. An IOException is rethrown as
        // AssertionError.
        keyStore.load(null, password)
        return keyStore
    } catch (e: IOException) {
        throw AssertionError(e)
    }
}

fun createTrustManager(): X509TrustManager {
    val trustedCertificates = CertificateHelper.trustedCertificates()
    require(!trustedCertificates.isEmpty()) {
        "expected non-empty set of trusted certificates"
    }

    // Put the certificates a key store
    val password = "password".toCharArray() // Any password will work.
    val keyStore = createEmptyKeyStore(password)
    // The platform's authorities stay trusted beside the pinned certificates.
    val platformTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    platformTrustManagerFactory.init(null as KeyStore?)
    val platformIssuers = platformTrustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().flatMap { it.acceptedIssuers.asList() }
    // Aliases are list indices, so every entry gets a unique alias. Two helper certificates plus
    // three platform issuers get aliases "0" through "4".
    for ((index, certificate) in (trustedCertificates + platformIssuers).withIndex()) {
        keyStore.setCertificateEntry(index.toString(), certificate)
    }

    // Use it to build an X509 trust manager.
    val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
    keyManagerFactory.init(keyStore, password)
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(keyStore)
    val trustManagers = trustManagerFactory.trustManagers
    // The factory must return exactly one X509TrustManager, otherwise an IllegalStateException is
    // thrown.
    check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
        "Unexpected default trust managers:" + trustManagers.contentToString()
    }
    return trustManagers[0] as X509TrustManager
}

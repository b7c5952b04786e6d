/*
 * Lets the HTTP client set ALPN and session-ticket options on TLS sockets made by Conscrypt, and
 * read back the protocol Conscrypt negotiated. Each socket method first checks isConscrypt, so
 * sockets from other providers are left untouched and getSelectedProtocol returns null for them.
 */
package net.selladex

import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket

/**
 * Socket adapter for sockets provided by Conscrypt.
 */
internal class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean = ConscryptPlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isConscrypt(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

    override fun isConscrypt(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(
        sslSocket)

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        if (isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // Names are set on the socket before its handshake, since ALPN offers them during it,
            // so configureTls must run before the socket handshakes.
            val names = Platform.alpnProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray())
        }
    }

    companion object Factory {
        /**
         * Returns null when ConscryptPlatform.isSupported is false, so callers must handle a missing
         * adapter.
         */
        fun buildIfSupported(): SocketAdapter? {
            return if (ConscryptPlatform.isSupported) {
                ConscryptSocketAdapter()
            } else null
        }
    }
}

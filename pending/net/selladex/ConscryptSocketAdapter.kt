package net.selladex

import org.conscrypt.Conscrypt
import rg.f
import rg.l
import javax.net.ssl.SSLSocket

/**
 * Socket adapter for sockets provided by Conscrypt.
 */
internal class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean = f.f.c()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isConscrypt(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

    /**
     * Sockets from other providers are left alone by every method here.
     */
    override fun isConscrypt(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(
        sslSocket)

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        if (isConscrypt(sslSocket)) {
            // Session tickets are turned on so later connections can resume a TLS session.
            Conscrypt.setUseSessionTickets(sslSocket, true)

            val names = l.c.b(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray())
        }
    }

    companion object Factory {
        /**
         * Returns null when f.f.c() is false, so callers must handle a missing adapter.
         */
        fun buildIfSupported(): SocketAdapter? {
            return if (f.f.c()) {
                ConscryptSocketAdapter()
            } else null
        }
    }
}

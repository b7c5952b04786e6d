/*
 * An SSLSocketFactory that builds its sockets from a TLS context set up with the platform's
 * default trust managers, and limits each socket to TLSv1.1 and TLSv1.2. The constructor fills
 * trustManagers first, then builds the context from them and keeps the context's factory as
 * delegate. Every createSocket overload forwards to the delegate and passes the result through
 * enableTls, and the cipher suite queries forward unchanged.
 */
package app.ui;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    /**
     * Empty until initTrustManagers replaces it, and the constructor relies on that happening
     * before context.init.
     */
    public TrustManager[] trustManagers = new TrustManager[0];

    public TlsSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        super();
        this.initTrustManagers();
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the provider pick its default.
        context.init(null, this.trustManagers, null);
        SSLSocketFactory socketFactory = context.getSocketFactory();
        Intrinsics.checkNotNullExpressionValue(socketFactory, "context.socketFactory");
        this.delegate = socketFactory;
    }

    public final Socket enableTls(Socket socket) {
        // Plain sockets pass through untouched. An SSLSocket has its protocol list replaced, so
        // versions outside the two listed are off for it.
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }

        return socket;
    }

    public final void initTrustManagers() throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Only a single trust manager that is an X509TrustManager is accepted, and any other
        // result throws IllegalStateException.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            Unit unit = Unit.INSTANCE;
            throw new IllegalStateException(unit.toString());
        } else {
            Intrinsics.checkNotNullExpressionValue(trustManagers, "trustManagers");
            this.trustManagers = trustManagers;
        }
    }

    public final TrustManager[] createTrustAllManagers() {
        return new TrustManager[]{new TrustAllManager()};
    }

    @Override
    public String[] getDefaultCipherSuites() {
        String[] defaultCipherSuites = this.delegate.getDefaultCipherSuites();
        Intrinsics.checkNotNullExpressionValue(defaultCipherSuites, "delegate.defaultCipherSuites");
        return defaultCipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        String[] supportedCipherSuites = this.delegate.getSupportedCipherSuites();
        Intrinsics.checkNotNullExpressionValue(supportedCipherSuites, "delegate.supportedCipherSuites");
        return supportedCipherSuites;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The no-argument form returns an unconnected socket, so its protocols are set before any
        // handshake.
        return this.enableTls(this.delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return this.enableTls(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return this.enableTls(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.enableTls(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.enableTls(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over a socket that is already connected to host and port, and autoClose
        // decides whether closing the TLS socket also closes the underlying one.
        return this.enableTls(this.delegate.createSocket(socket, host, port, autoClose));
    }
}

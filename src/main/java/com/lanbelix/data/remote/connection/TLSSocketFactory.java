/*
 * Wraps the platform's TLS socket factory so that every socket it hands out, whichever
 * createSocket overload is used, has TLSv1.1 and TLSv1.2 as its enabled protocols. The constructor
 * builds the wrapped factory once, from an SSLContext backed by the default trust managers. Each
 * overload asks that delegate for a socket and passes it through enableTls before returning it.
 * Cipher suite queries go straight to the delegate, and no field changes after construction.
 */
package com.lanbelix.data.remote.connection;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Enables TLS v1.1/v1.2 on every socket it creates.
 * Use this class as a [javax.net.ssl.SSLSocketFactory]
 */
public class TLSSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    public final TrustManager[] trustManagers;

    public TLSSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        // A null KeyStore makes the factory fall back to the platform's default trusted
        // certificates.
        trustManagerFactory.init((KeyStore) null);
        trustManagers = trustManagerFactory.getTrustManagers();
        // Anything other than a single X509TrustManager stops construction with
        // IllegalStateException, and the message lists the array. That covers an empty array as
        // well as two managers.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:"
                    + Arrays.toString(trustManagers));
        }

        SSLContext sslContext = SSLContext.getInstance("TLS");
        // With no key managers no client certificate is offered, and a null SecureRandom lets the
        // context choose its default source.
        sslContext.init(null, trustManagers, null);

        delegate = sslContext.getSocketFactory();
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing socket s, and autoClose decides whether closing the returned
        // socket also closes s.
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket() throws IOException {
        // This socket is not yet connected, so its protocols are set before the handshake that a
        // later connect starts.
        Socket socket = delegate.createSocket();
        enableTls(socket);
        return socket;
    }

    /**
     * Null and any socket that is not an SSLSocket come back untouched. An SSL socket has its
     * enabled protocol list replaced by exactly TLSv1.1 and TLSv1.2, which drops any other
     * protocol the delegate had enabled.
     */
    public static void enableTls(Socket socket) {
        if (socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }
    }
}

package net.ralmero

import okhttp3.Protocol

import javax.net.ssl.SSLSocket

/**
 * Adapter that applies protocol settings to the TLS sockets it matches.
 */
interface SocketAdapter {

    /** Returns true if this adapter should be used for `sslSocket`.  */
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    /**
     * Whether this adapter can be used at all; LazySocketAdapter always answers true and leaves
     * matching to its factory.
     */
    fun isSupported(): Boolean

    /** Returns the selected protocol, or null.  */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    /** Configure the socket to connect to `hostname` with `protocols`.  */
    fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    )
}

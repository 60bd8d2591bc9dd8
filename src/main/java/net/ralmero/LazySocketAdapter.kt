/*
 * Defers building the real socket adapter until the factory accepts a socket, then sends protocol
 * reads and TLS setup to that one cached adapter. Creation happens under a lock on this object, so
 * concurrent callers share a single delegate. Until one exists, calls on sockets the factory
 * rejects do nothing and return null.
 */
package net.ralmero

import okhttp3.Protocol

import javax.net.ssl.SSLSocket

/**
 * Creates the delegate adapter from the factory on first use with a matching socket.
 */
class LazySocketAdapter(private val factory: AdapterFactory) : SocketAdapter {
    /**
     * Set once, under the lock, by the first matching call and never replaced afterward.
     */
    private var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return factory.matchesSocket(sslSocket)
    }

    override fun isSupported(): Boolean = true

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val adapter = synchronized(this) {
            if (delegate == null && factory.matchesSocket(sslSocket)) {
                delegate = factory.create(sslSocket)
            }
            delegate
        }
        return adapter?.getSelectedProtocol(sslSocket)
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        val adapter = synchronized(this) {
            if (delegate == null && factory.matchesSocket(sslSocket)) {
                delegate = factory.create(sslSocket)
            }
            delegate
        }
        adapter?.configureTls(sslSocket, hostname, protocols)
    }

    interface AdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}

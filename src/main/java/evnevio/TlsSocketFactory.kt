/*
 * Wraps another SSLSocketFactory so that each socket it creates gets a fixed set of enabled TLS
 * protocol versions, while cipher suites pass through unchanged. The list is built once in init
 * from the given TLS values. Each createSocket overload calls the delegate and then applyProtocols
 * on the result.
 */
package evnevio

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.acra.security.TLS

class TlsSocketFactory(
    val delegate: SSLSocketFactory,
    tlsV: List<TLS>
) : SSLSocketFactory() {
    /**
     * Holds the protocol names taken from each TLS value's id, in the order they were given.
     */
    val enabledProtocols: ArrayList<String>

    init {
        // toMutableList makes a copy, so the removal below leaves the caller's list untouched.
        val protocols = tlsV.toMutableList()
        // TLS 1.3 is only offered from API 29 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) protocols.remove(TLS.V1_3)
        enabledProtocols = ArrayList(protocols.map { it.id })
    }

    fun applyProtocols(socket: Socket) {
        // Only SSL sockets that support at least one listed protocol are changed; any other socket
        // keeps the delegate's defaults.
        if (socket is SSLSocket && socket.supportedProtocols.any { it in enabledProtocols }) {
            socket.enabledProtocols = enabledProtocols.toTypedArray()
        }
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose).also(::applyProtocols)

    override fun getDefaultCipherSuites(): Array<out String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<out String> = delegate.supportedCipherSuites

    override fun createSocket(host: String, port: Int): Socket =
        delegate.createSocket(host, port).also(::applyProtocols)

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return delegate.createSocket(host, port, localHost, localPort).also(::applyProtocols)
    }

    override fun createSocket(host: InetAddress, port: Int): Socket =
        delegate.createSocket(host, port).also(::applyProtocols)

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return delegate.createSocket(address, port, localAddress, localPort).also(::applyProtocols)
    }
}

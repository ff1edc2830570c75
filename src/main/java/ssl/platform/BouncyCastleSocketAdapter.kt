/*
 * Handles ALPN for sockets from the BouncyCastle JSSE provider by reading and writing their
 * provider-specific parameters. FACTORY lets a deferred adapter create one of these adapters once
 * a matching socket is seen.
 */
package ssl.platform

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import http.Protocol
import tls.BouncyCastleSupport
import tls.Platform

/**
 * Socket adapter for BouncyCastle's [BCSSLSocket].
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {
  override fun isSupported() = BouncyCastleSupport.isAvailable

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // The cast assumes a BCSSLSocket, and any other socket type throws ClassCastException.
    val protocol = (sslSocket as BCSSLSocket).applicationProtocol

    return when (protocol) {
      null, "" -> null
      else -> protocol
    }
  }

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets from other providers are left unchanged.
    if (!isSupportedSocket(socket)) {
      return
    }

    (socket as BCSSLSocket).apply {
      // Reads the current parameters, sets the ALPN list on them and assigns them back to the
      // socket.
      parameters = parameters.apply {
        applicationProtocols = Platform.alpnProtocols(protocols).toTypedArray()
      }
    }
  }

  override fun isSupportedSocket(socket: SSLSocket) = socket is BCSSLSocket

  companion object {
    val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        BouncyCastleSupport.isAvailable && sslSocket is BCSSLSocket

      override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
    }
  }
}

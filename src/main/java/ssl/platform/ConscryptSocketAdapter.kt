/*
 * Handles ALPN and session tickets for Conscrypt sockets through Conscrypt's static helpers. For
 * sockets from other providers, configuration does nothing and the protocol query returns null.
 */
package ssl.platform

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import http.Protocol
import tls.ConscryptSupport
import tls.Platform

internal class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupported(): Boolean = ConscryptSupport.isAvailable

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    if (!isSupportedSocket(socket)) {
      return
    }

    // Both settings are applied only to Conscrypt sockets, which the check above ensures.
    Conscrypt.setUseSessionTickets(socket, true)
    Conscrypt.setApplicationProtocols(socket, Platform.alpnProtocols(protocols).toTypedArray())
  }

  override fun isSupportedSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
    if (isSupportedSocket(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }

  companion object {
    val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      // Matches only when Conscrypt is supported and the socket was made by it; the adapter keeps
      // no per-socket state, so create returns a fresh one each time.
      override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        ConscryptSupport.isSupported() && Conscrypt.isConscrypt(
            sslSocket)

      override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
    }
  }
}

/*
 * Reads and sets a socket's ALPN protocols through the platform SSL API, which this adapter uses
 * only on Android at API level 29 or higher.
 */
package ssl.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import http.Protocol
import tls.Platform

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {
  override fun isSupported(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val protocol = sslSocket.applicationProtocol

    return when (protocol) {
      // A socket with no negotiated protocol may report null or an empty string, and both become
      // null.
      null, "" -> null
      else -> protocol
    }
  }

  @SuppressLint("NewApi")
  override fun configureProtocols(
      socket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) {
    try {
      AndroidSocketHelper.checkSupported(socket)

      // The returned parameters are a copy, so the change takes effect only when they are assigned
      // back below.
      val sslParameters = socket.sslParameters

      sslParameters.applicationProtocols = Platform.alpnProtocols(protocols).toTypedArray()

      socket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // Errors from the platform call are rethrown as IOException, so callers handle a single
      // exception type.
      throw IOException("Android internal error", e)
    }
  }

  override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)
}

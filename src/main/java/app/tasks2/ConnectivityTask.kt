/*
 * Each type code runs a different job on the untyped slots p1..p4. The branch casts those slots to
 * the types it needs, so a caller must fill them in that branch's order or a ClassCastException is
 * thrown. Type 0 completes an ACRA send job, 1 pushes view-model text into an editor, and 2 opens
 * a smart-note popup from a URI. Any other code times a DNS lookup and a TCP connect and reports
 * them to a listener.
 */
package app.tasks2

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import app.editor.Editor
import app.editor2.EditorViewModel
import app.ui4.SlidePagerAdapter
import java.net.InetAddress
import java.net.Socket
import java.net.URL
import jh.g_2
import kotlin.jvm.internal.Ref
import org.acra.sender.JobSenderService
import reminders.NetworkChecker
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.SmartNote
import u3.EditorFragment

// Runs one of several deferred tasks, selected by type, on the captured values p1..p4.
class ConnectivityTask(val p1: Any?, val p2: Any?, val p3: Any?, val p4: Any?,
    val type: Int) : Runnable{
    override fun run() {
        when(type){
            0 -> {
                val service = p1 as JobSenderService
                val config = p2 as g_2
                val extras = p3 as PersistableBundle
                val params = p4 as JobParameters
                // The job's PersistableBundle extras are copied into a plain Bundle for this call,
                // which returns before the job is closed below.
                s2.a_2(service, config, 2).b(false, Bundle(extras))
                // Passing false means the scheduler does not reschedule the job.
                service.jobFinished(params, false)
            }
            // The lambda is invoked at once, so this works as a plain block. A missing fragment or
            // editor only skips the HTML update, and the adapter's text watcher is still told of
            // base.
            1 -> ({
                val objectRef = p1 as Ref.ObjectRef<EditorFragment?>
                val data = p2 as EditorViewModel
                val viewPagerAdapter = p3 as SlidePagerAdapter
                val base = p4 as String
                val self: EditorFragment? = objectRef.element
                if(self != null) {
                    val editor: Editor? = self.editor
                    if(editor != null) {
                        editor.setHtml(data.input.text, 0, true)
                    }
                }
                val textWatcher = viewPagerAdapter.textWatcher
                if(textWatcher != null) {
                    textWatcher.onTextChanged(base)
                }
            })()
            2 -> ({
                val data = p1 as String
                val viewPagerAdapter = p2 as SlidePagerAdapter
                val position = p3 as FloatArray
                val file = p4 as File?
                if (data.length > 0) {
                    val parse = Uri.parse(data)
                    if (file != null) {
                        val pathSegments = parse.getPathSegments()
                        if (!pathSegments.isEmpty() && !file.smartNotes.isEmpty()) {
                            // A path with fewer than three segments, or a non-numeric third
                            // segment, raises one of the caught exceptions. The exception is
                            // logged and no popup appears.
                            try {
                                val smartNote: SmartNote? = file.smartNotes.get(
                                    parse.getPathSegments().get(2).toInt())
                                if (smartNote != null) {
                                    val point = Point()
                                    // Coordinates are truncated, so 12.7 becomes 12. The popup
                                    // needs both coordinates non-zero, so a position of (0.4, 50)
                                    // gives x = 0 and shows nothing.
                                    point.x = position[0].toInt()
                                    point.y = position[1].toInt()
                                    if (point.x != 0 && point.y != 0) {
                                        SlidePagerAdapter.showPopup(viewPagerAdapter, viewPagerAdapter.activity,
                                            point, smartNote, file)
                                    }
                                }
                            } catch (exception: IndexOutOfBoundsException) {
                                exception.printStackTrace()
                            } catch (exception: NumberFormatException) {
                                exception.printStackTrace()
                            }
                        }
                    }
                }
            })()
            else -> {
                val ch = p1 as NetworkChecker
                val context = p2 as Context
                val url = p3 as URL
                val listener = p4 as NetworkChecker.PingListener
                val result = NetworkChecker.PingResult()
                val cm: ConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                // Without an active network that is connected or connecting, neither listener
                // method is called.
                if (netInfo != null && netInfo.isConnectedOrConnecting) {
                    val net = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                    result.networkType = if (net != null) net.typeName else null
                    try {
                        val beginResolve = System.currentTimeMillis()
                        val endResolve: Long
                        val beginConnect: Long
                        val endConnect: Long
                        val address = InetAddress.getByName(url.host)
                        val resolvedAddress = address.hostAddress
                        endResolve = System.currentTimeMillis()
                        // Connect timing starts where resolution ends. With begin 1000, endResolve
                        // 1040 and endConnect 1100, the result holds 40 ms to resolve and 60 ms to
                        // connect.
                        beginConnect = endResolve
                        // The socket is opened only to time the handshake and is closed at once. A
                        // URL with no explicit port gives -1 here, which Socket rejects with
                        // IllegalArgumentException.
                        val socket = Socket(resolvedAddress, url.port)
                        socket.close()
                        endConnect = System.currentTimeMillis()
                        result.resolveMillis = (endResolve - beginResolve).toInt()
                        result.connectMillis = (endConnect - beginConnect).toInt()
                        result.host = url.host
                        result.address = resolvedAddress
                        listener.onSuccess(result)
                    } catch (e: Exception) {
                        // Any failure, such as an unknown host or a refused connection, reaches
                        // onFailure instead of onSuccess.
                        e.printStackTrace()
                        listener.onFailure(e)
                    }
                }
            }
        }
    }
}

package logging

import android.util.Log

/** Logs a problem that the user is not told about. */
object ErrorLogger {
    @JvmStatic
    fun log(message: String) {
        Log.e("ErrorLogger", message)
    }
}

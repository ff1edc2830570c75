/*
 * Adds each cookie string stored under "appCookies" in the app's default-named SharedPreferences
 * file to every outgoing request as a header, then passes the request on.
 */
package app.cookies

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LoadCookiesInterceptor(
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        val cookies = context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        ).getStringSet("appCookies", HashSet()) as HashSet<String>

        // Each stored entry becomes its own Cookie header; an empty set adds none.
        for (cookie: String in cookies) {
            builder.addHeader("Cookie", cookie)
        }

        return chain.proceed(builder.build())
    }
}

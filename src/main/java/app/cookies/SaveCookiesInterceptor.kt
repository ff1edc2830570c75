/*
 * After the request completes, merges any Set-Cookie headers from the response into the
 * "appCookies" string set in the app's default-named SharedPreferences file, which
 * LoadCookiesInterceptor reads back as request headers. The response is returned unchanged, and
 * nothing is written when it carries no Set-Cookie header.
 */
package app.cookies

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class SaveCookiesInterceptor(
    private val context: Context
) : Interceptor {
    private val cookieHeaderName = "Set-Cookie"

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())

        if (originalResponse.headers(cookieHeaderName).isNotEmpty()) {
            // A copy is stored, as the set handed out by SharedPreferences must not be changed in place
            val cookies = HashSet(
                context.getSharedPreferences(
                    context.packageName + "_preferences",
                    Context.MODE_PRIVATE
                ).getStringSet("appCookies", HashSet()) as HashSet<String>
            )

            for (header: String in originalResponse.headers(cookieHeaderName)) {
                // Cookies are keyed by the trimmed text before the first '='; e.g. "sid=2; Path=/"
                // replaces a stored "sid=1", so the newest header for a name wins.
                val name = header.substringBefore('=').trim()
                cookies.removeAll { it.substringBefore('=').trim() == name }
                cookies.add(header)
            }

            context.getSharedPreferences(
                context.packageName + "_preferences",
                Context.MODE_PRIVATE
            ).edit()
                .putStringSet("appCookies", cookies)
                .apply()
        }

        return originalResponse
    }
}

/*
 * Adapts PayTokenProvider to RequestHandler, and each execute call wraps the provided token in a
 * TokenResponse. When the previous attempt failed with an authorization error, it first reports an
 * analytics event and then passes forceLoad as true.
 */
package app.billing2

import android.content.Context
import app.analytics.AnalyticsEvents
import app.di3.ServiceLocator
import request.RequestHandler
import response.TokenResponse

internal class PayTokenRequestHandler(
    private val provider: PayTokenProvider,
    private val context: Context,
    private val accessToken: String,
) : RequestHandler {

    override suspend fun execute(
        errorType: RequestHandler.ErrorType?,
    ): TokenResponse {
        // Only AUTHORIZATION_ERROR sets the flag, while a null or any other error type keeps
        // normal loading.
        val isGetToken = errorType == RequestHandler.ErrorType.AUTHORIZATION_ERROR
        if (isGetToken) {
            payInfoLoadTracked()
        }
        val token = provider.provide(context, isGetToken, accessToken)
        return TokenResponse(token)
    }

    private fun payInfoLoadTracked() {
        val tracker = ServiceLocator.instance.analyticsTracker
        val analyticsEvent = AnalyticsEvents.authorizationError
        val cache = tracker.payInfoRepository.payInfoCache
        // Reads the cached pay info under the cache's own lock, and a missing entry reports
        // sandbox as "0", the same as a non-sandbox one.
        val payInfo = synchronized(cache) { cache.payInfo }
        val sandbox = if (payInfo != null && payInfo.isSandbox) "1" else "0"
        val params = analyticsEvent.params + mapOf("sandbox" to sandbox)
        val reporter = tracker.analyticsReporter
        val trackerContext = tracker.context
        val packageName = trackerContext.packageName
        reporter.report(trackerContext, packageName, AnalyticsEvents.authorizationErrorName, params)
    }
}

package app.config

import android.app.Application
import org.acra.config.CoreConfigurationBuilder
import org.acra.data.StringFormat

/**
 * ACRA configuration for [app]: reports are written as JSON. No sender is configured, so reports
 * stay on the device.
 */
class AcraInitializer(private val app: Application) : (CoreConfigurationBuilder) -> Unit {

    override fun invoke(builder: CoreConfigurationBuilder) {
        builder.reportFormat = StringFormat.JSON
    }
}

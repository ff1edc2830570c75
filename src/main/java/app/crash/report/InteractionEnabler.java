/*
 * Treats a report interaction as enabled whenever the configuration passes
 * ConfigValidator.validate; the interaction argument itself is never consulted.
 */
package app.crash.report;

import reportconfig.ReportConfig;

import org.acra.interaction.ReportInteraction;

import app.features.ConfigValidator;

public final class InteractionEnabler {
    public static boolean enabled(ReportInteraction interaction, ReportConfig config){
        ConfigValidator.validate(config);
        return true;
    }
}

/*
 * Packages one report interaction as a Callable so it can run as a task. The constructor captures
 * the interaction, its report context and the report file. call() passes the context's Android
 * Context, the report config and the file to performInteraction and returns that boolean.
 */
package app.crash.report;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

import reportconfig.ReportConfig;

import org.acra.interaction.ReportInteraction;

import interaction.ReportContext;

import crashlog.CrashLogger;

public final class ReportInteractionTask implements Callable<Boolean> {
    public final ReportInteraction interaction;
    public final ReportContext context;
    public final File reportFile;
    public ReportInteractionTask(ReportInteraction interaction, ReportContext context, File reportFile){
        this.interaction = interaction;
        this.context = context;
        this.reportFile = reportFile;
    }

    public Boolean call(){
        CrashLogger crashLogger = CrashLogger.INSTANCE;
        // Both fields are cast here, so a context holding values of other types fails with
        // ClassCastException only when the task runs, not when it is built.
        return interaction.performInteraction((Context) context.context, (ReportConfig) context.config, reportFile);
    }
}

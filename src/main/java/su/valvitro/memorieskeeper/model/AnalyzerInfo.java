/*
 * Immutable pair of an analyzer version string and a ParserInfo, both required to be non-null;
 * @Keep keeps the class from being removed or renamed by code shrinking.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

import sf.e_2;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AnalyzerInfo {
    private final String analyzerVersion;
    private final ParserInfo parsersVersions;

    public AnalyzerInfo(String str, ParserInfo parserInfo) {
        Intrinsics.checkNotNullParameter(str, "analyzerVersion");
        Intrinsics.checkNotNullParameter(parserInfo, "parsersVersions");
        this.analyzerVersion = str;
        this.parsersVersions = parserInfo;
    }

    public final String getAnalyzerVersion() {
        return this.analyzerVersion;
    }

    public final ParserInfo getParsersVersions() {
        return this.parsersVersions;
    }

    public String toString() {
        return "AnalyzerInfo(analyzerVersion='" + this.analyzerVersion + "', parsersVersions=" + this.parsersVersions + ')';
    }

    public AnalyzerInfo(String str, ParserInfo parserInfo, int i, e_2 marker) {
        // Each set bit of i replaces its argument with a default: bit 1 gives an empty version,
        // bit 2 a new ParserInfo.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? new ParserInfo() : parserInfo);
    }

    public AnalyzerInfo() {
        // Mask 3 sets both bits, so both fields take their defaults.
        this(null, null, 3, null);
    }
}

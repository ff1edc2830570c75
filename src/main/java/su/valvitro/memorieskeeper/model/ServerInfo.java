/*
 * Immutable pair of a server version string and an AnalyzerInfo, set once in a constructor and
 * only read afterward.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

@Keep
public final class ServerInfo {
    private final String serverVersion;
    private final AnalyzerInfo analyzerInfo;

    public ServerInfo(String serverVersion, AnalyzerInfo analyzerInfo) {
        this.serverVersion = serverVersion;
        this.analyzerInfo = analyzerInfo;
    }

    /**
     * Defaults to the literal version "0.2" and a newly built AnalyzerInfo.
     */
    public ServerInfo() {
        this("0.2", new AnalyzerInfo());
    }

    public final AnalyzerInfo getAnalyzerInfo() {
        return this.analyzerInfo;
    }

    public final String getServerVersion() {
        return this.serverVersion;
    }

    @Override
    public String toString() {
        return "ServerInfo(serverVersion=\'" + this.serverVersion + "\', analyzerInfo=" +
                this.analyzerInfo + ')';
    }
}

/*
 * Immutable bundle of four version strings and a DigitParserInfo. Every field is final and there
 * are no setters, so the values are fixed when the object is constructed and are only read
 * afterward.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

@Keep
public final class ParserInfo {
    private final String klasterVersion;
    private final String dateTypeParserVersion;
    private final String dateOffsetParserVersion;
    private final String repeatParserVersion;
    private final DigitParserInfo digitParserInfo;

    public ParserInfo(String klasterVersion, String dateTypeParserVersion, String dateOffsetParserVersion,
                      String repeatParserVersion, DigitParserInfo digitParserInfo) {
        this.klasterVersion = klasterVersion;
        this.dateTypeParserVersion = dateTypeParserVersion;
        this.dateOffsetParserVersion = dateOffsetParserVersion;
        this.repeatParserVersion = repeatParserVersion;
        this.digitParserInfo = digitParserInfo;
    }

    /**
     * Defaults every version string to empty and builds a new DigitParserInfo, so
     * getDigitParserInfo returns a non-null object for instances made this way.
     */
    public ParserInfo() {
        this("", "", "", "", new DigitParserInfo());
    }

    public final String getDateOffsetParserVersion() {
        return this.dateOffsetParserVersion;
    }

    public final String getDateTypeParserVersion() {
        return this.dateTypeParserVersion;
    }

    public final DigitParserInfo getDigitParserInfo() {
        return this.digitParserInfo;
    }

    public final String getKlasterVersion() {
        return this.klasterVersion;
    }

    public final String getRepeatParserVersion() {
        return this.repeatParserVersion;
    }

    @Override
    public String toString() {
        // Wraps each version string in single quotes, so an empty version prints as '' and stays
        // visible. The digitParserInfo value is printed through its own toString.
        return "ParserInfo(klasterVersion=\'" + this.klasterVersion + "\', dateTypeParserVersion=\'" +
                this.dateTypeParserVersion + "\', dateOffsetParserVersion=\'" +
                this.dateOffsetParserVersion + "\', repeatParserVersion=\'" + this.repeatParserVersion +
                "\', digitParserInfo=" + this.digitParserInfo + ')';
    }
}

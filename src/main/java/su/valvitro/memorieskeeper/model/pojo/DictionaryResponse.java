/*
 * Holds five non-null strings describing a dictionary: an English and a native language name, a
 * language code, an author and a version. The constructor and each setter throw on null.
 */
package su.valvitro.memorieskeeper.model.pojo;

import androidx.annotation.Keep;

import s.StringBuilderSupport;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DictionaryResponse {
    private String languageEn;

    private String languageNative;

    private String languageCode;

    private String author;

    private String version;

    /**
     * All five arguments are required; a null in any of them throws before any field is set.
     */
    public DictionaryResponse(String languageEn, String languageNative, String languageCode, String author, String version) {
        Intrinsics.checkNotNullParameter(languageEn, "languageEn");
        Intrinsics.checkNotNullParameter(languageNative, "languageNative");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(version, "version");
        this.languageEn = languageEn;
        this.languageNative = languageNative;
        this.languageCode = languageCode;
        this.author = author;
        this.version = version;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final String getLanguageEn() {
        return this.languageEn;
    }

    public final String getLanguageNative() {
        return this.languageNative;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setLanguageCode(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "<set-?>");
        this.languageCode = languageCode;
    }

    public final void setLanguageEn(String languageEn) {
        Intrinsics.checkNotNullParameter(languageEn, "<set-?>");
        this.languageEn = languageEn;
    }

    public final void setLanguageNative(String languageNative) {
        Intrinsics.checkNotNullParameter(languageNative, "<set-?>");
        this.languageNative = languageNative;
    }

    public final void setVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "<set-?>");
        this.version = version;
    }

    /**
     * The output order differs from the field order: languageCode comes last, after version.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DictionaryResponse(languageEn='");
        sb.append(this.languageEn);
        sb.append("', languageNative='");
        sb.append(this.languageNative);
        sb.append("', author='");
        sb.append(this.author);
        sb.append("', version='");
        sb.append(this.version);
        sb.append("', languageCode='");
        // Appending languageCode and the closing "')" is left to
        // StringBuilderSupport.appendAndBuild, which also returns the finished string.
        return StringBuilderSupport.appendAndBuild(sb, this.languageCode, "')");
    }
}

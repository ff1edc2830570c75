/*
 * Holds a user profile plus an error and error description, with nine non-null strings and a
 * boolean for email verification. The fields sub, email_verified, name, preferred_username,
 * locale, given_name, family_name and email share their names with the standard OpenID Connect
 * claims, and error and error_description with the OAuth 2.0 error fields. The constructor and
 * each string setter throw on null, so a holder with no error still needs non-null error strings.
 */
package su.valvitro.memorieskeeper.model.pojo;

import androidx.annotation.Keep;

import s.StringBuilderSupport;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UserInfo {

    private String email;

    /**
     * A primitive, so it is always true or false and never missing.
     */
    private boolean email_verified;

    private String error;

    private String error_description;

    private String family_name;

    private String given_name;

    private String locale;

    private String name;

    private String preferred_username;

    private String sub;

    /**
     * Checks are made on every string argument before any assignment, so a null leaves the object
     * unbuilt; email_verified has no check because a boolean can't be null.
     */
    public UserInfo(String sub, boolean email_verified, String name, String preferred_username, String locale, String given_name, String family_name, String email, String error, String error_description) {
        Intrinsics.checkNotNullParameter(sub, "sub");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(preferred_username, "preferred_username");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(given_name, "given_name");
        Intrinsics.checkNotNullParameter(family_name, "family_name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(error_description, "error_description");
        this.sub = sub;
        this.email_verified = email_verified;
        this.name = name;
        this.preferred_username = preferred_username;
        this.locale = locale;
        this.given_name = given_name;
        this.family_name = family_name;
        this.email = email;
        this.error = error;
        this.error_description = error_description;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * Getter and setter names keep the underscores of the fields, so a rename must change both the
     * field and its accessors.
     */
    public final boolean getEmail_verified() {
        return this.email_verified;
    }

    /**
     * error and error_description have the same non-null rule as the profile fields.
     */
    public final String getError() {
        return this.error;
    }

    public final String getError_description() {
        return this.error_description;
    }

    public final String getFamily_name() {
        return this.family_name;
    }

    public final String getGiven_name() {
        return this.given_name;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPreferred_username() {
        return this.preferred_username;
    }

    public final String getSub() {
        return this.sub;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    /**
     * The only setter without a null check, since it takes a primitive.
     */
    public final void setEmail_verified(boolean email_verified) {
        this.email_verified = email_verified;
    }

    public final void setError(String error) {
        Intrinsics.checkNotNullParameter(error, "<set-?>");
        this.error = error;
    }

    public final void setError_description(String error_description) {
        Intrinsics.checkNotNullParameter(error_description, "<set-?>");
        this.error_description = error_description;
    }

    public final void setFamily_name(String family_name) {
        Intrinsics.checkNotNullParameter(family_name, "<set-?>");
        this.family_name = family_name;
    }

    public final void setGiven_name(String given_name) {
        Intrinsics.checkNotNullParameter(given_name, "<set-?>");
        this.given_name = given_name;
    }

    public final void setLocale(String locale) {
        Intrinsics.checkNotNullParameter(locale, "<set-?>");
        this.locale = locale;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPreferred_username(String preferred_username) {
        Intrinsics.checkNotNullParameter(preferred_username, "<set-?>");
        this.preferred_username = preferred_username;
    }

    /**
     * sub follows the same rule as every other string property: a null is rejected here.
     */
    public final void setSub(String sub) {
        Intrinsics.checkNotNullParameter(sub, "<set-?>");
        this.sub = sub;
    }

    /**
     * Lists every field in declaration order except sub, which comes first, and writes email in
     * plain text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserInfo(sub='");
        sb.append(this.sub);
        sb.append("', email_verified=");
        sb.append(this.email_verified);
        sb.append(", name='");
        sb.append(this.name);
        sb.append("', preferred_username='");
        sb.append(this.preferred_username);
        sb.append("', locale='");
        sb.append(this.locale);
        sb.append("', given_name='");
        sb.append(this.given_name);
        sb.append("', family_name='");
        sb.append(this.family_name);
        sb.append("', email='");
        sb.append(this.email);
        sb.append("', error='");
        sb.append(this.error);
        sb.append("', error_description='");
        // The last field and the closing "')" are appended by StringBuilderSupport.appendAndBuild,
        // which returns the built string.
        return StringBuilderSupport.appendAndBuild(sb, this.error_description, "')");
    }
}

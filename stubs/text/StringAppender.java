// Stand-in: R8 toString outlines (sb.append(value).append(suffix).toString()) under a made-up name;
// they exist in no artifact, so they hand on to StringBuilder.
package text;

public final class StringAppender {
    private StringAppender() {
    }

    public static String appendIntWithSuffix(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String build(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }
}

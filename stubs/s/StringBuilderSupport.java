// Stand-in: an R8 toString outline (sb.append(value).append(suffix).toString()) under a made-up name;
// it exists in no artifact, so it hands on to StringBuilder.
package s;

public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}

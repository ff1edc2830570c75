/*
 * A shared instance of SharedContract, reached through INSTANCE, that declares no members of its
 * own.
 */
package shared;

public final class DefaultSharedContract implements SharedContract {
    public static final DefaultSharedContract INSTANCE = new DefaultSharedContract();
}

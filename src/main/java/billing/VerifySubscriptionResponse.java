package billing;

/**
 * Body of the server's answer to vk/verifySubMK (MemoriesApi.verifySubscription). No caller reads a
 * field of it, so it holds none.
 */
public final class VerifySubscriptionResponse {
}

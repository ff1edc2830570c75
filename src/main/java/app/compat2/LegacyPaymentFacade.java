/*
 * Deprecated final subclass of LegacyPaymentBase that adds no members.
 */
package app.compat2;

import legacy.LegacyPaymentBase;

@Deprecated
public final class LegacyPaymentFacade extends LegacyPaymentBase {}

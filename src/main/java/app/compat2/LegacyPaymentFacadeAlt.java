/*
 * Deprecated final subclass of LegacyPaymentBaseAlt that adds no members.
 */
package app.compat2;

import legacyalt.LegacyPaymentBaseAlt;

@Deprecated
public final class LegacyPaymentFacadeAlt extends LegacyPaymentBaseAlt {}

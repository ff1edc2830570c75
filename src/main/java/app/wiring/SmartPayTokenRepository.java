/*
 * Requires all five collaborators to be non-null at construction but keeps a reference only to the
 * local smart-pay token source, in a final field.
 */
package app.wiring;

import datasource.LocalSmartPayTokenDataSource;
import datasource.RemoteSmartPayTokenDataSource;
import datasource.TimeDataSource;
import mapper.SignatureMapper;
import mapper.SmartPayTokenMapper;
import kotlin.jvm.internal.Intrinsics;

public final class SmartPayTokenRepository {
    public final LocalSmartPayTokenDataSource localSmartPayTokenDataSource;
    public SmartPayTokenRepository(RemoteSmartPayTokenDataSource remoteSmartPayTokenDataSource,
                                   LocalSmartPayTokenDataSource localSmartPayTokenDataSource,
                                   TimeDataSource timeDataSource,
                                   SmartPayTokenMapper smartPayTokenMapper,
                                   SignatureMapper signatureMapper) {
        // Each argument goes to Intrinsics.checkNotNullParameter in declaration order, labelled with its own parameter name,
        // before the field below is assigned.
        Intrinsics.checkNotNullParameter(remoteSmartPayTokenDataSource, "remoteSmartPayTokenDataSource");
        // Only the first failing check reports: if the remote and time sources are both null, the
        // exception names remoteSmartPayTokenDataSource and the later checks never run.
        Intrinsics.checkNotNullParameter(localSmartPayTokenDataSource, "localSmartPayTokenDataSource");
        Intrinsics.checkNotNullParameter(timeDataSource, "timeDataSource");
        Intrinsics.checkNotNullParameter(smartPayTokenMapper, "smartPayTokenMapper");
        Intrinsics.checkNotNullParameter(signatureMapper, "signatureMapper");
        // Reached only after all five checks pass, so the stored source is never null.
        this.localSmartPayTokenDataSource = localSmartPayTokenDataSource;
    }
}

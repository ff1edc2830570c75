package app.wiring;

import datasource.LocalSmartPayTokenDataSource;
import datasource.RemoteSmartPayTokenDataSource;
import datasource.TimeDataSource;
import mapper.SignatureMapper;
import mapper.SmartPayTokenMapper;
import sf.j_2;

/**
 * Exposes only the local token source as a field.
 */
public final class SmartPayTokenRepository {
    public final LocalSmartPayTokenDataSource localSmartPayTokenDataSource;
    public SmartPayTokenRepository(RemoteSmartPayTokenDataSource remoteSmartPayTokenDataSource,
                                   LocalSmartPayTokenDataSource localSmartPayTokenDataSource,
                                   TimeDataSource timeDataSource,
                                   SmartPayTokenMapper smartPayTokenMapper,
                                   SignatureMapper signatureMapper) {
        // Each argument goes to j_2.f in declaration order, labelled with its own parameter name,
        // before the field below is assigned.
        j_2.f("remoteSmartPayTokenDataSource", remoteSmartPayTokenDataSource);
        j_2.f("localSmartPayTokenDataSource", localSmartPayTokenDataSource);
        j_2.f("timeDataSource", timeDataSource);
        j_2.f("smartPayTokenMapper", smartPayTokenMapper);
        j_2.f("signatureMapper", signatureMapper);
        this.localSmartPayTokenDataSource = localSmartPayTokenDataSource;
    }
}

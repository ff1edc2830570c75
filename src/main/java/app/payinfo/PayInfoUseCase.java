/*
 * Accepts a TimeDataSourceGuard only to check that it is non-null; the argument is not stored.
 */
package app.payinfo;

import app.wiring.TimeDataSourceGuard;

import runtime.Intrinsics;

public final class PayInfoUseCase {
    public PayInfoUseCase(TimeDataSourceGuard repository){
        super();
        Intrinsics.checkParameterNotNull("repository", repository);
    }
}

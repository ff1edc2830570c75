/*
 * Holds the SmartPayTokenRepository supplied at construction, after checking it is non-null; the
 * class defines no operations of its own.
 */
package app.payinfo;

import app.wiring.SmartPayTokenRepository;

import runtime.Intrinsics;

public final class GetPayInfoUseCase {
    public final SmartPayTokenRepository repository;
    public GetPayInfoUseCase(SmartPayTokenRepository repository){
        super();
        Intrinsics.checkParameterNotNull("repository", repository);
        this.repository = repository;
    }

}

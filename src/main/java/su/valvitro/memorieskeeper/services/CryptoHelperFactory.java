/*
 * Resolves a Crypto object on invoke() by passing the component's u0().a.b a g_2 built from the
 * Crypto class and the stored parameters, in the same shape as its sibling factories.
 */
package su.valvitro.memorieskeeper.services;

import app.crypto.Crypto;

import hi.g_2;

import sf.k_2;
import sf.x_2;

public final class CryptoHelperFactory extends k_2 implements rf.a_2 {
    public final si.a_2 component;
    public final rf.a_2 parameters;

    public CryptoHelperFactory(si.a_2 component, ji.b_2 parameters) {
        super(0);
        this.component = component;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return this.component.u0().a.b(new g_2("", x_2.a(Crypto.class), null, this.parameters));
    }
}

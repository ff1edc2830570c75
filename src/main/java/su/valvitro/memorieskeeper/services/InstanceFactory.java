/*
 * Stateless function object whose invoke returns events.EventBus.getInstance(); TextAnalyseService
 * uses INSTANCE.
 */
package su.valvitro.memorieskeeper.services;

import i0.o.b.a;
import i0.o.c.j;

public final class InstanceFactory extends j implements a {

    public static final InstanceFactory INSTANCE = new InstanceFactory();

    @Override
    public Object invoke() {
        return events.EventBus.getInstance();
    }

    public InstanceFactory() {
        super(0);
    }
}

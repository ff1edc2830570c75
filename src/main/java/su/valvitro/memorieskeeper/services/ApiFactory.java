/*
 * Supplies EventBus.getInstance() from invoke(); the shared INSTANCE initializes
 * BackgroundSyncWorker's apiLazy, which reads it on first use.
 */
package su.valvitro.memorieskeeper.services;

import sf.k_2;

public final class ApiFactory extends k_2 implements rf.a_2 {
    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return events.EventBus.getInstance();
    }
}

/*
 * Pairs a task info action with a billing repository by handing both to the shared
 * model-with-action base class, which holds them.
 */
package app.ixriza;

import actions.TaskInfoAction;

import core.action.BillingRepository;
import core.action.ModelWithAction;

import models.TaskInfo;

import kotlin.jvm.internal.Intrinsics;

public final class IxrizaTaskRequestImpl extends ModelWithAction<TaskInfo, TaskInfoAction> implements IxrizaTaskRequest {


    public IxrizaTaskRequestImpl(final TaskInfoAction action, final BillingRepository gmarktRequestWrapper) {
        super(action, gmarktRequestWrapper);
        // The checks run after super has received the arguments, and a null argument makes them
        // throw.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(gmarktRequestWrapper, "gmarktRequestWrapper");
    }

}

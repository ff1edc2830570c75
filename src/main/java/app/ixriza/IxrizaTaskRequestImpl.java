package app.ixriza;

import actions.TaskInfoAction;

import core.action.BillingRepository;
import core.action.ModelWithAction;

import models.TaskInfo;

import sf.j_2;

public final class IxrizaTaskRequestImpl extends ModelWithAction<TaskInfo, TaskInfoAction> implements IxrizaTaskRequest {


    public IxrizaTaskRequestImpl(final TaskInfoAction action, final BillingRepository gmarktRequestWrapper) {
        // The super constructor receives both arguments before the checks below run.
        super(action, gmarktRequestWrapper);
        j_2.f("action", action);
        j_2.f("gmarktRequestWrapper", gmarktRequestWrapper);
    }

}

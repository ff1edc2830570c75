/*
 * Binds the generic action request contract to task info models.
 */
package app.ixriza;

import core.action.ActionRequest;

import models.TaskInfo;

public interface IxrizaTaskRequest extends ActionRequest<TaskInfo> { }

/*
 * Binds the generic action request contract to payment info models.
 */
package app.ixriza;

import core.action.ActionRequest;

import models.PaymentInfo;

public interface IxrizaActionRequest extends ActionRequest<PaymentInfo> { }

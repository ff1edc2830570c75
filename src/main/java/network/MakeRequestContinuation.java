/*
 * Holds the suspended state of NetworkClient.makeRequest between resumptions. The label records
 * where to resume, the arg fields keep values across a suspension, and result receives the value
 * delivered on resume. The client field is the instance makeRequest is called on.
 */
package network;

import app.error.ServiceException;

import kf.Continuation;

import mf.ContinuationImpl;
import mf.DebugMetadata;

@DebugMetadata(
    c = "com.sdkit.welritec.paylibpayment.impl.domain.network.data.NetworkClient",
    f = "NetworkClient.kt",
    l = {232, 239, 243},
    m = "makeRequest"
)
public final class MakeRequestContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public Object arg0;
    public Object arg1;
    public Object arg2;

    public final NetworkClient client;

    public MakeRequestContinuation(NetworkClient networkClient, Continuation<? super MakeRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.client = networkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ServiceException {
        this.result = obj;
        // Setting the sign bit of the label marks that makeRequest is being resumed through this
        // continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return NetworkClient.access$makeRequest(this.client, null, null, null, this);
    }
}

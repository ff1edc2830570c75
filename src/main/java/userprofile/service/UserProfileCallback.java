/*
 * Success adapter that passes a received profile bundle to the success callback registered on the
 * request's CallbackHolder, as the final step after the service connection delivers a profile.
 */
package userprofile.service;

import app.args.BundleHolder;
import app.tasks.CallbackHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserProfileCallback extends Lambda implements Function1 {
    public final CallbackHolder<BundleHolder> profileHolder;

    public UserProfileCallback(CallbackHolder<BundleHolder> profileHolder) {
        super(1);
        this.profileHolder = profileHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BundleHolder userProfile = (BundleHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        Function1<? super BundleHolder, Unit> successCallback = this.profileHolder.successCallback;
        // When no success callback is registered, the profile is dropped without raising any
        // error.
        if (successCallback != null) {
            successCallback.invoke(userProfile);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Success path for a bound profile service: it passes the profile bundle to the wrapped
 * UserProfileCallback, then unbinds the connection from the shared holder using the context in
 * ProfileProviderContext, so the binding lasts only until a profile arrives.
 */
package userprofile.service;

import android.content.ServiceConnection;

import app.args.BundleHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import tasks.ServiceHelper;

public final class UserProfileUnbindCallback extends Lambda implements Function1 {
    public final Function1<BundleHolder, Unit> onProfile;
    public final ProfileProviderContext sdkContext;
    public final Ref.ObjectRef<ServiceConnection> connectionRef;

    public UserProfileUnbindCallback(UserProfileCallback userProfileCallback, ProfileProviderContext profileProviderContext, Ref.ObjectRef objectRef) {
        super(1);
        this.onProfile = userProfileCallback;
        this.sdkContext = profileProviderContext;
        this.connectionRef = objectRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BundleHolder userProfile = (BundleHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        this.onProfile.invoke(userProfile);
        // The holder is read here, after delivery, so it picks up the connection stored after this
        // callback was built.
        ServiceHelper.unbindService(this.sdkContext.context, this.connectionRef.element);
        return Unit.INSTANCE;
    }
}

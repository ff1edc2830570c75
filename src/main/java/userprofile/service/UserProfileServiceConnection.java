/*
 * Service connection that, once bound, gets a UserProfileProvider from the binder and asks it for
 * the profile of the stored application id. It passes a callback that hands the resulting bundle
 * to onProfile. Any exception in that step, and any later disconnect, becomes a RuStoreException
 * sent to onError. Both functions are unbind wrappers, so either outcome releases the binding.
 */
package userprofile.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.args.BundleHolder;
import app.rustore.errors.RuStoreException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import provider.ProfileResultCallback;
import provider.UserProfileProvider;

public final class UserProfileServiceConnection implements ServiceConnection {
    public final String applicationId;
    public final Function1<BundleHolder, Unit> onProfile;
    public final Function1<RuStoreException, Unit> onError;

    public UserProfileServiceConnection(String str, UserProfileUnbindCallback userProfileUnbindCallback, ErrorServiceUnbindCallback errorServiceUnbindCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "applicationId");
        this.applicationId = str;
        this.onProfile = userProfileUnbindCallback;
        this.onError = errorServiceUnbindCallback;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            UserProfileProvider provider;
            if (iBinder == null) {
                // With a null binder the provider stays null, so the getUserProfile call below
                // throws and the catch reports it through onError.
                provider = null;
            } else {
                // use the local implementation when in-process, otherwise talk through the binder proxy
                IInterface localInterface = iBinder.queryLocalInterface("ru.vk.store.provider.user.UserProfileProvider");
                provider = localInterface != null && localInterface instanceof UserProfileProvider ? (UserProfileProvider) localInterface : new UserProfileProvider.Stub.Proxy(iBinder);
            }
            final Function1<BundleHolder, Unit> function1 = this.onProfile;
            ProfileResultCallback callback = new ProfileResultCallback() {
                @Override // provider.ProfileResultCallback
                public final void onSuccess(BundleHolder bundleHolder) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundleHolder, "userProfile");
                    function1.invoke(bundleHolder);
                }
            };
            provider.getUserProfile(this.applicationId, callback);
        } catch (Exception e) {
            String message = e.getMessage();
            // A null exception message is replaced, so the RuStoreException always gets a non-null
            // message.
            RuStoreException ruStoreException = new RuStoreException(message == null ? "" : message);
            this.onError.invoke(ruStoreException);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // A disconnect after binding is reported through the same error path as a failed request.
        RuStoreException ruStoreException = new RuStoreException("onServiceDisconnected");
        this.onError.invoke(ruStoreException);
    }
}

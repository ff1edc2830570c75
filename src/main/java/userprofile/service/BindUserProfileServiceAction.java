/*
 * Starts a user profile request by binding to the store app's profile provider service. From the
 * given CallbackHolder it builds success and error callbacks, checks that one of two store
 * packages is installed, resolves the service component that answers the provider action and binds
 * to it with a UserProfileServiceConnection. Each failing stage reports its own RuStoreException
 * through the holder's error path. After a successful bind the result arrives later through the
 * connection, whose callbacks unbind it.
 */
package userprofile.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.rustore.errors.NotInstalledException;
import app.rustore.errors.OutdatedException;
import app.rustore.errors.RuStoreException;
import app.tasks.CallbackHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import tasks.ComponentResolver;
import tasks.ServiceHelper;

public final class BindUserProfileServiceAction extends Lambda implements Function1 {
    public final ProfileProviderContext sdkContext;
    public final String applicationId;

    public BindUserProfileServiceAction(ProfileProviderContext sdkContext, String str) {
        super(1);
        this.sdkContext = sdkContext;
        this.applicationId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CallbackHolder callbackHolder = (CallbackHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbackHolder, "resultProvider");
        UserProfileCallback userProfileCallback = new UserProfileCallback(callbackHolder);
        ErrorCallback errorCallback = new ErrorCallback(callbackHolder);
        ProfileProviderContext profileProviderContext = this.sdkContext;
        Context context = profileProviderContext.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Either package is accepted; when neither is installed the request fails with
        // NotInstalledException and no binding is attempted.
        if (!ServiceHelper.isPackageInstalled(context, "ru.vk.store.qa") && !ServiceHelper.isPackageInstalled(context, "ru.vk.store")) {
            errorCallback.invoke(new NotInstalledException());
        } else {
            Intent intent = new Intent("ru.vk.store.provider.user.RemoteUserProfileProvider");
            List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(queryIntentServices, "context.packageManager.q\u2026IntentServices(intent, 0)");
            // A null component means no usable service was found for this action, which is
            // reported as OutdatedException.
            ComponentName resolveComponent = ComponentResolver.resolveComponent(queryIntentServices);
            if (resolveComponent == null) {
                errorCallback.invoke(new OutdatedException());
            } else {
                intent.setComponent(resolveComponent);
                // The holder starts empty and is filled only once the connection exists, because
                // both unbind callbacks need it and the connection needs those callbacks.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                UserProfileUnbindCallback userProfileUnbindCallback = new UserProfileUnbindCallback(userProfileCallback, profileProviderContext, objectRef);
                ErrorServiceUnbindCallback errorServiceUnbindCallback = new ErrorServiceUnbindCallback(errorCallback, profileProviderContext, objectRef);
                String str = this.applicationId;
                UserProfileServiceConnection userProfileServiceConnection = new UserProfileServiceConnection(str, userProfileUnbindCallback, errorServiceUnbindCallback);
                objectRef.element = userProfileServiceConnection;
                // Flag 1 is Context.BIND_AUTO_CREATE. On a false return the connection is still
                // unbound before the error is reported.
                if (!context.bindService(intent, userProfileServiceConnection, 1)) {
                    ServiceHelper.unbindService(context, userProfileServiceConnection);
                    errorCallback.invoke(new RuStoreException("Unable to bind to the user profile service"));
                }
            }
        }
        return Unit.INSTANCE;
    }
}

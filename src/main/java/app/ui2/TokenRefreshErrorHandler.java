/*
 * Handles an error on the user settings screen by printing it. When the message passes bg.n.Q with
 * "401" and attempts remain, it also schedules the token refresh worker and reloads the user
 * details. The attempt counter lives on the activity, so it carries across errors and is only
 * decremented here.
 */
package app.ui2;

import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;

public final class TokenRefreshErrorHandler extends sf.k_2 implements rf.l_2 {
   public final AUserSettings activity;

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable) value;
      error.printStackTrace();
      String message = error.getLocalizedMessage();
      // getLocalizedMessage can return null for an exception without a message; in that case this
      // check throws before the 401 test.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "it.localizedMessage");
      // On an unauthorized response, schedule a token refresh and reload while attempts remain
      if (bg.n.Q(message, "401", false)) {
         AUserSettings activity = this.activity;
         // The counter drops before the test, so a start of 3 allows two retries. Going 3 to 2 and
         // 2 to 1 each schedule and reload, while 1 to 0 does not.
         --activity.maxAttempts;
         if (activity.maxAttempts > 0) {
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintsBuilder.build();
            // The worker repeats every hour and runs only while a network connection is present.
            WorkRequest request = new PeriodicWorkRequest.Builder(RefreshTokenWorker.class, 1L, TimeUnit.HOURS).setConstraints(constraints).build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "Builder(RefreshTokenWork\u2026                 .build()");
            PeriodicWorkRequest workRequest = (PeriodicWorkRequest) request;
            // The fixed unique name combined with REPLACE means each retry replaces any refresh
            // work already queued under that name instead of adding more.
            WorkManager.getInstance().enqueueUniquePeriodicWork("mk-refresh-token-work", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
            // The reload starts right after enqueueing and does not wait for the worker to run.
            activity.loadUserDetails();
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   public TokenRefreshErrorHandler(AUserSettings activity) {
      super(1);
      this.activity = activity;
   }
}

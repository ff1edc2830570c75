package app.ui2;

import java.util.concurrent.TimeUnit;

import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;

public final class TokenRefreshErrorHandler extends sf.k_2 implements rf.l_2 {
   public final AUserSettings activity;

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable) value;
      // Errors without "401" in the message are only printed.
      error.printStackTrace();
      String message = error.getLocalizedMessage();
      sf.j_2.e("it.localizedMessage", message);
      // On an unauthorized response, schedule a token refresh and reload while attempts remain
      if (bg.n.Q(message, "401", false)) {
         AUserSettings activity = this.activity;
         // The count drops before the check: starting from 3, the first two 401s refresh and
         // reload, the third does neither.
         --activity.maxAttempts;
         if (activity.maxAttempts > 0) {
            s1.c_2.a_2 constraintsBuilder = new s1.c_2.a_2();
            constraintsBuilder.a = s1.l_2.CONNECTED;
            s1.c_2 constraints = new s1.c_2(constraintsBuilder);
            s1.s_2 request = ((s1.p_2.a_2) new s1.p_2.a_2(RefreshTokenWorker.class, 1L, TimeUnit.HOURS).d(constraints)).a();
            sf.j_2.e("Builder(RefreshTokenWork\u2026                 .build()", request);
            s1.p_2 workRequest = (s1.p_2) request;
            // The fixed name with REPLACE keeps one hourly refresh request, run only when
            // connected.
            s1.r_2.a().b("mk-refresh-token-work", s1.e_2.REPLACE, workRequest);
            activity.loadUserDetails();
         }
      }
      return hf.u_2.a;
   }

   public TokenRefreshErrorHandler(AUserSettings activity) {
      super(1);
      this.activity = activity;
   }
}

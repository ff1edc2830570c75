/*
 * Shows loaded user details on the settings screen. It stores them in the activity's userDetails
 * field, then writes the email and nickname into two text fields of the binding.
 */
package app.ui2;

import bindings.SettingsBinding;
import su.valvitro.memorieskeeper.model.pojo.UserDetails;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;

public final class ShowUserDetails extends sf.k_2 implements rf.l_2 {
   public final AUserSettings activity;

   @Override
   public final Object invoke(Object value) {
      UserDetails details = (UserDetails) value;
      AUserSettings activity = this.activity;
      // The details are stored before the binding check, so they are kept even when the views are
      // not ready and the call throws.
      activity.userDetails = details;
      SettingsBinding binding = activity.binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         // String.valueOf turns a null email into the text "null" instead of throwing; the
         // nickname below behaves the same way.
         String email = String.valueOf(details.getEmail());
         binding.editOne.setText(email);
         // The binding is read and checked again before the second write, so that write uses the
         // activity's current binding.
         binding = activity.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            String nickname = String.valueOf(details.getNickname());
            binding.editFour.setText(nickname);
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   public ShowUserDetails(AUserSettings activity) {
      super(1);
      this.activity = activity;
   }
}

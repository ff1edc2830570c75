/*
 * Builds the about screen's title text once a premium status arrives and writes it into the
 * toolbar binding; the status is cast but not otherwise used. The version name is followed by an
 * underscore and the value OsObjectStore.c gives for the realm's e field, and every part after the
 * first starts on a new line.
 */
package app.ui2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import bindings.ScrollToolbarBinding;
import billing.db.PremiumStatus;

import io.realm.internal.OsObjectStore;

import java.util.Calendar;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.view.activity.AAbout;

public final class AboutTextUpdater extends sf.k_2 implements rf.l_2 {
   public final AAbout activity;
   public final io.realm.g0_2 realm;

   @Override
   public final Object invoke(Object value) {
      PremiumStatus status = (PremiumStatus) value;
      StringBuilder text = new StringBuilder();
      StringBuilder header = new StringBuilder();
      AAbout activity = this.activity;
      StringBuilder appName = header.append(activity.getString(R.string.app_name)).append(' ');

      PackageInfo packageInfo;
      try {
         // Flag 0 asks for no extra package details; only versionName is read from the result.
         packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         packageInfo = null;
      }

      // App name, version, schema version, developer line and current year
      text = text.append(appName.append(packageInfo.versionName).append('_').append(OsObjectStore.c(this.realm.e)).append('\n').append(activity.getString(R.string.developed_by_denis_shulzhenko)).append('\n').append(Calendar.getInstance().get(1)).toString());
      ScrollToolbarBinding binding = activity.binding;
      // A null binding means the activity has not set up its views yet. The call throws, so the
      // throw null after it is never reached.
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         binding.titleText.setText(text);
      }
      return kotlin.Unit.INSTANCE;
   }

   public AboutTextUpdater(AAbout activity, io.realm.g0_2 realm) {
      super(1);
      this.activity = activity;
      this.realm = realm;
   }
}

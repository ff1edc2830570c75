/*
 * Hosts a bottom-sheet dialog over an empty activity layout that lets the user toggle their
 * profile visibility. onCreate inflates the sheet, wires the switch and the close button, then
 * calls refreshVisibility. That method fetches the privacy levels from ApiClient off the main
 * thread. The switch stays disabled until VisibilityCallback sets it from the returned set, and
 * ErrorCallback leaves it disabled. visibilitySwitch is the shared state all three paths read, and
 * each checks it for null first.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.api.ApiClient;

import base.BaseActivity;

import app.ui4.FilterCallbackDispatcher;
import app.ui4.ListenerCallbackDispatcher;

import ui.checkbox.ViewBinder;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import privacy.PrivacyLevel;

import su.valvitro.memorieskeeper.R;

import app.ui2.DismissSocialDialogCoroutine;
import app.ui2.PrivacyUpdateCoroutine;
import app.ui2.SocialLinkDialogCloser;

import java.util.Set;

@SuppressLint({"CheckResult"})
public final class ASocialLinkSettingsDialog extends BaseActivity implements si.a_2 {
   public static final int NO_FLAGS;
   public View customView;
   // Source of the privacy levels that refreshVisibility reads; one is created per activity
   // instance.
   public final ApiClient settingsStore;
   public SwitchCompat visibilitySwitch;

   public ASocialLinkSettingsDialog() {
      LazyKt.lazy(new SettingsComponentProvider(this, ji.b_2.d));
      this.settingsStore = new ApiClient();
   }

   // Loads the current privacy levels and reflects them in the visibility switch.
   public final void refreshVisibility() {
      // Disabling the switch first keeps the user from toggling it while the request is in flight;
      // only the success callback turns it back on.
      SwitchCompat switchView = this.visibilitySwitch;
      if (switchView != null) {
         switchView.setEnabled(false);
      }

      // getPrivacy runs on the io scheduler and its result is delivered on the main thread, so
      // both callbacks may touch views directly.
      io.reactivex.Single request = this.settingsStore.getPrivacy().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      VisibilityCallback onSuccess = new VisibilityCallback();
      ListenerCallbackDispatcher successDispatcher = new ListenerCallbackDispatcher(22, onSuccess);
      ErrorCallback onError = new ErrorCallback();
      FilterCallbackDispatcher errorDispatcher = new FilterCallbackDispatcher(26, onError);
      // ConsumerSingleObserver calls exactly one of the two dispatchers, once, for this request.
      request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(successDispatcher, errorDispatcher));
   }

   @Override
   public final void finish() {
      super.finish();
      // Passing 0 for both animations closes the activity with no exit transition.
      this.overridePendingTransition(0, 0);
   }

   @Override
   public final gi.c_2 u0() {
      return si.a_2.a_3.a();
   }

   @Override
   public final void onBackPressed() {
      // Back finishes the activity outright.
      this.finish();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The activity's own layout is empty; all visible UI lives in the MaterialDialog built next.
      this.setContentView(R.layout.activity_nothing);
      com.afollestad.materialdialogs.bottomsheets.BottomSheet behavior = new com.afollestad.materialdialogs.bottomsheets.BottomSheet(com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT);
      com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(this, behavior);
      a5.b_2.d(dialog, R.layout.dialog_socail_links_settings);
      dialog.cornerRadius(16.0F, null);
      dialog.show();
      i2.b_2.d(dialog, new SocialLinkDialogCloser(this));
      // customView must be set before the lookups below, which read it without a null check.
      this.setCustomView(a5.b_2.f(dialog));
      View view = this.customView;
      LinearLayout changeVisibilityLayout = (LinearLayout)view.findViewById(R.id.changeUserVisibility);
      this.visibilitySwitch = (SwitchCompat)view.findViewById(R.id.switchUserVisibility);
      Button closeButton = (Button)view.findViewById(R.id.closeButton);
      SwitchCompat switchView = this.visibilitySwitch;
      if (switchView != null) {
         ViewBinder.bindClickListener(switchView, new PrivacyUpdateCoroutine(this, null));
      }

      // Runs after the switch's click listener is bound; the switch stays disabled until the fetch
      // answers.
      this.refreshVisibility();
      ViewBinder.bindClickListener(closeButton, new DismissSocialDialogCoroutine(dialog, null));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
   }

   public final void setCustomView(View customView) {
      this.customView = customView;
   }

   @Override
   public final boolean onSupportNavigateUp() {
      this.finish();
      return true;
   }

   static {
      NO_FLAGS = 0;
   }

   public final class VisibilityCallback extends Lambda implements Function1 {
      public VisibilityCallback() {
         super(1);
      }

      @Override
      public Object invoke(Object levels) {
         this.invoke((Set)levels);
         return Unit.INSTANCE;
      }

      /**
       * A null or empty set unchecks the switch. Otherwise the switch is checked only if the set
       * contains PrivacyLevel.VISIBLE: {VISIBLE} checks it, and a non-empty set without VISIBLE
       * unchecks it.
       */
      public void invoke(Set levels) {
         SwitchCompat switchView = ASocialLinkSettingsDialog.this.visibilitySwitch;
         boolean isEmpty = true;
         if (switchView != null) {
            switchView.setEnabled(true);
         }

         if (levels != null && !levels.isEmpty()) {
            isEmpty = false;
         }

         if (!isEmpty) {
            switchView = ASocialLinkSettingsDialog.this.visibilitySwitch;
            if (switchView != null) {
               switchView.setChecked(levels.contains(PrivacyLevel.VISIBLE));
            }
         } else {
            switchView = ASocialLinkSettingsDialog.this.visibilitySwitch;
            if (switchView != null) {
               switchView.setChecked(false);
            }
         }

      }
   }

   public final class ErrorCallback extends Lambda implements Function1 {
      public ErrorCallback() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         ((Throwable)error).printStackTrace();
         // After a failure the switch stays disabled, so the user cannot change a setting whose
         // current value is unknown.
         SwitchCompat switchView = ASocialLinkSettingsDialog.this.visibilitySwitch;
         if (switchView != null) {
            switchView.setEnabled(false);
         }

         return Unit.INSTANCE;
      }
   }
}

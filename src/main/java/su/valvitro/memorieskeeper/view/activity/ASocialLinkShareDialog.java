/*
 * Shows a modal dialog over an empty activity for sharing a note. It holds a search field and
 * result list for social links, and buttons to copy the shared text, send it to another app, add a
 * contact, sync, or buy premium. onCreate reads the note id and text from the launching intent and
 * loads the social links when an id is present. It then observes the billing state and binds the
 * buttons. bindShares observes the note's stored file so that FileSyncVisibilityUpdater can adjust
 * the controls on each change. noteId and sharedText are kept on the activity, which is passed to
 * the bound handlers.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import billing.BillingViewModel;

import app.ui4.ActivityCallbackDispatcher;
import app.ui4.ListenerCallbackDispatcher;
import app.ui4.ObserverAdapter;

import app.config.TimeUtils;

import ui.checkbox.ViewBinder;

import io.realm.g0_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;


import app.files2.FileRepository;

import storage.SessionHolder2;

import su.valvitro.memorieskeeper.App;
import su.valvitro.memorieskeeper.R;

import app.ui2.CopyTextCoroutine;
import app.ui2.FileSyncVisibilityUpdater;
import app.ui2.ImeDoneListener;
import app.ui2.NoOpDialogCallbackThree;
import app.ui2.NoOpDialogCallbackTwo;
import app.ui2.NoOpThrowableListener;
import app.ui2.OpenAddContactHandler;
import app.ui2.OpenPurchaseHandler;
import app.ui2.ShareDialogStateHandler;
import app.ui2.ShareLinkHandler;
import app.ui2.SocialLinkEditedResult;
import app.ui2.SocialLinkListHandler;
import app.ui2.SocialLinkLoader;
import app.ui2.SocialLinkShareIntent;
import app.ui2.SocialLinkSyncCoroutine;

import app.editor2.SocialLinksViewModel;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

@SuppressLint({"CheckResult"})
public final class ASocialLinkShareDialog extends BaseActivity implements si.a_2 {
   public static final int NO_FLAGS;
   public View customView;

   // Set in onCreate and attached to the RecyclerView; it also receives the progress bar.
   public ShareLinkHandler resultsAdapter;
   public final SocialLinksViewModel realmRepository;
   public final Lazy settingsState;
   // Stays null unless the intent carries a usable id; bindShares relies on it being set.
   public UUID noteId;
   public final Lazy premiumState;
   public BillingViewModel viewModel;
   // Defaults to an empty string so it is never null, even when the intent has no usable text
   // extra.
   public String sharedText;

   public ASocialLinkShareDialog() {
      ExecutorService executor = App.executorService;
      SocialLinksViewModel repository = new SocialLinksViewModel(App.Companion.getInstance());
      this.realmRepository = repository;
      new TimeUtils();
      this.sharedText = "";
      ji.b_2 parameters = ji.b_2.d;
      // Both lookups are deferred: the container is queried only when each Lazy is first read, and
      // premiumState is read at the end of onCreate.
      this.premiumState = LazyKt.lazy(new ShareStatusProvider(this, parameters));
      this.settingsState = LazyKt.lazy(new ShareSettingsProvider(this, parameters));
   }

   // Observes the note's stored data and updates the share controls accordingly.
   public final void bindShares(boolean hasPremium, Button syncButton, ImageButton searchButton, RecyclerView recyclerView, Button addUserButton, TextView infoText, EditText editText) {
      // Precondition: noteId is non-null; onCreate calls this method only in that case.
      UUID noteId = this.noteId;
      SocialLinksViewModel repository = this.realmRepository;
      // realmLazy is evaluated at most once, so later calls share the same realm value.
      Object realmValue = repository.realmLazy.getValue();
      g0_2 realm = (g0_2)realmValue;
      LiveData data = (new FileRepository(realm)).observeFile(noteId);
      // The updater gets hasPremium as it was at call time, so this path does not see later
      // billing changes.
      FileSyncVisibilityUpdater updater = new FileSyncVisibilityUpdater(syncButton, addUserButton, searchButton, editText, infoText, recyclerView, this, hasPremium);
      ObserverAdapter observer = new ObserverAdapter(3, updater);

      // With the activity as owner, delivery follows its lifecycle and the observer is removed
      // when the activity is destroyed.
      data.observe(this, observer);
   }

   @Override
   public final void finish() {
      super.finish();
      // Zero animation ids close the activity without a transition.
      this.overridePendingTransition(0, 0);
   }

   @Override
   public final gi.c_2 u0() {
      return si.a_2.a_3.a();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The host layout is empty; the dialog built below holds all the controls.
      this.setContentView(R.layout.activity_nothing);
      com.afollestad.materialdialogs.ModalDialog behavior = com.afollestad.materialdialogs.ModalDialog.INSTANCE;
      com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(this, behavior);

      a5.b_2.d(dialog, R.layout.activity_social_links_share_dialog);
      // Both dialog buttons are registered with no-op callbacks.
      dialog.negativeButton(android.R.string.cancel, null, NoOpDialogCallbackTwo.INSTANCE);
      dialog.positiveButton(android.R.string.ok, null, NoOpDialogCallbackThree.INSTANCE);
      dialog.cornerRadius(16.0F, null);
      dialog.show();
      i2.b_2.d(dialog, new SocialLinkEditedResult(this));
      this.setCustomView(a5.b_2.f(dialog));
      Intent intent = this.getIntent();
      // The id is used only if it is present, non-null and not the literal text "null", compared
      // case-sensitively. UUID.fromString throws IllegalArgumentException on any other malformed
      // value, such as "abc".
      if (intent.hasExtra("id") && intent.getStringExtra("id") != null && !StringsKt.equals(intent.getStringExtra("id"), "null", false)) {
         String id = intent.getStringExtra("id");
         this.noteId = UUID.fromString(id);
         if (this.noteId != null) {
            // Social links are fetched on the io scheduler and the list reaches
            // SocialLinkListHandler on the main thread; failures go to NoOpThrowableListener.
            io.reactivex.Single request = this.realmRepository.socialLinks.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            ActivityCallbackDispatcher onSuccess = new ActivityCallbackDispatcher(25, new SocialLinkListHandler(this));
            ListenerCallbackDispatcher onError = new ListenerCallbackDispatcher(23, NoOpThrowableListener.INSTANCE);
            request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError));
         }
      }

      if (intent.hasExtra("text") && intent.getStringExtra("text") != null && !StringsKt.equals(intent.getStringExtra("text"), "null", false)) {
         // Same guard as for the id: an extra of "null" leaves sharedText as "".
         this.sharedText = String.valueOf(intent.getStringExtra("text"));
      }

      View view = this.customView;
      EditText editText = (EditText)view.findViewById(R.id.editText);
      ImageButton searchButton = (ImageButton)view.findViewById(R.id.searchButton);
      RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycleView);
      Button copyTextButton = (Button)view.findViewById(R.id.copyTextButton);
      Button sendToAppButton = (Button)view.findViewById(R.id.sendToAppButton);
      TextView infoText = (TextView)view.findViewById(R.id.infoText);
      Button syncButton = (Button)view.findViewById(R.id.syncButton);
      TextView premiumText = (TextView)view.findViewById(R.id.premiumText);
      Button premiumButton = (Button)view.findViewById(R.id.premiumButton);
      Button addUserButton = (Button)view.findViewById(R.id.addUserButton);
      ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.loadingProgressBar);
      LinearLayout buyPremiumLayout = (LinearLayout)view.findViewById(R.id.buyPremiumLayout);
      LinearLayout shareLayout = (LinearLayout)view.findViewById(R.id.shareLayout);
      // A ViewModelProvider scoped to this activity returns the same BillingViewModel across
      // configuration changes.
      this.viewModel = (BillingViewModel)(new ViewModelProvider(this)).get(BillingViewModel.class);
      // Mutable box handed to ShareDialogStateHandler; its element is read below to choose between
      // bindShares and hiding the controls.
      Ref.BooleanRef premiumFlag = new Ref.BooleanRef();
      BillingViewModel billingViewModel = this.viewModel;
      LiveData state;
      // Both the view model and its state LiveData are null-checked before observing.
      if (billingViewModel != null && (state = billingViewModel.state) != null) {
         ObserverAdapter stateObserver = new ObserverAdapter(3, new ShareDialogStateHandler(premiumFlag, shareLayout, buyPremiumLayout, this, syncButton, searchButton, recyclerView, addUserButton, infoText, editText));
         state.observe(this, stateObserver);
      }

      ViewBinder.bindClickListener(addUserButton, new OpenAddContactHandler(this, null));
      ViewBinder.bindClickListener(premiumButton, new OpenPurchaseHandler(this, null));
      ViewBinder.bindClickListener(syncButton, new SocialLinkSyncCoroutine(syncButton, this, null));
      // With a note id, the note's file drives the controls. Without one, a set premium flag hides
      // the edit field, search, list, add, info and sync controls.
      if (this.noteId != null) {
         boolean hasPremium = premiumFlag.element;
         this.bindShares(hasPremium, syncButton, searchButton, recyclerView, addUserButton, infoText, editText);
      } else if (premiumFlag.element) {
         // GONE: hidden and taking no space.
         editText.setVisibility(View.GONE);
         searchButton.setVisibility(View.GONE);
         recyclerView.setVisibility(View.GONE);
         addUserButton.setVisibility(View.GONE);
         infoText.setVisibility(View.GONE);
         syncButton.setVisibility(View.GONE);
      }

      // Focus goes to the search field, and ImeDoneListener handles its editor action.
      editText.requestFocus();
      editText.setOnEditorActionListener(new ImeDoneListener());
      // The adapter is created after the visibility decisions above, and the search click handler
      // shares progressBar with it.
      this.resultsAdapter = new ShareLinkHandler(this, progressBar);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recyclerView.setAdapter(this.resultsAdapter);
      ViewBinder.bindClickListener(searchButton, new SocialLinkLoader(this, progressBar, editText, null));
      ViewBinder.bindClickListener(sendToAppButton, new SocialLinkShareIntent(this, null));
      ViewBinder.bindClickListener(copyTextButton, new CopyTextCoroutine(this, null));
      // Runs last, so it overrides the earlier visibility of syncButton and infoText: an active
      // session hides both, and any other state shows them.
      if (((SessionHolder2)this.premiumState.getValue()).isActive()) {
         syncButton.setVisibility(View.GONE);
         infoText.setVisibility(View.GONE);
      } else {
         syncButton.setVisibility(View.VISIBLE);
         infoText.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final void onBackPressed() {
      // Back closes the activity.
      this.finish();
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
}

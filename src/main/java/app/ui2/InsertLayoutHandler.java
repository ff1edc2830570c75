/*
 * Handles a click on the insert control of the main container. When a folder is open, it inserts
 * the selected files into that folder, copying or cutting according to copyMode. It then replaces
 * the selection with an empty list and hides the panel. f creates a fresh instance per click and
 * runs n at once. Both branches open a local realm through a lazily built manager and hand it the
 * transaction and two callbacks. They differ only in the provider class and the mode numbers.
 */
package app.ui2;

import android.view.View;

import bindings.DrawerRefreshBinding;
import app.files.CopyRealmManagerProvider;
import app.files.CutRealmManagerProvider;
import app.files.FileManager;
import app.files.InsertErrorCallback;
import app.files.InsertSuccessCallback;
import app.files.InsertTransaction;
import app.files.RealmManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.AContainerMainNew$initInsertLayout$3", f = "AContainerMainNew.kt", l = {}, m = "invokeSuspend")
public final class InsertLayoutHandler extends mf.i_2 implements rf.q_2 {
   public final AContainerMainNew container;

   public InsertLayoutHandler(AContainerMainNew container, kf.d_2<? super InsertLayoutHandler> completion) {
      super(3, (kf.d_2) completion);
      this.container = container;
   }

   @Override
   public final Object f(Object scopeArg, Object viewArg, Object completionArg) {
      dg.a0_2 scope = (dg.a0_2) scopeArg;
      View clicked = (View) viewArg;
      kf.d_2 completion = (kf.d_2) completionArg;
      return new InsertLayoutHandler(this.container, completion).n(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object n(Object result) {
      fd.h_2.y(result);
      AContainerMainNew container = this.container;
      // With no open folder nothing is inserted, but the selection is still reset and the panel is
      // still hidden below.
      if (container.currentFolderId != null) {
         boolean copyMode = container.copyMode;
         // The same manager key goes to either provider.
         ji.b_2 managerKey = ji.b_2.d;
         // Inserts the selected files into the folder within an async transaction
         if (copyMode) {
            FileManager fileManager = container.getFolderRepository();
            List<UUID> fileIds = container.selectedIds;
            UUID folderId = container.currentFolderId;
            kotlin.jvm.internal.Intrinsics.checkNotNull(folderId);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileIds, "fileIds");
            // The Lazy is built once and passed to the success and error callbacks. Kotlin's lazy
            // caches its value, so they get the same manager instance that opened the realm.
            kotlin.Lazy realmManager = kotlin.LazyKt.lazy(new CopyRealmManagerProvider(fileManager, managerKey));
            io.realm.g0_2 realm = ((RealmManager) realmManager.getValue()).openLocalInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm, "realmManager.openLocalInstance()");
            // Copy mode passes 1 to the transaction and the success callback and 2 to the error
            // callback. Cut mode below passes 0 to all three.
            realm.T(new InsertTransaction(fileIds, fileManager, folderId, 1), new InsertSuccessCallback(fileManager, realmManager, 1), new InsertErrorCallback(null, realmManager, 2));
         } else {
            FileManager fileManager = container.getFolderRepository();
            List<UUID> fileIds = container.selectedIds;
            UUID folderId = container.currentFolderId;
            kotlin.jvm.internal.Intrinsics.checkNotNull(folderId);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileIds, "fileIds");
            kotlin.Lazy realmManager = kotlin.LazyKt.lazy(new CutRealmManagerProvider(fileManager, managerKey));
            io.realm.g0_2 realm = ((RealmManager) realmManager.getValue()).openLocalInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm, "realmManager.openLocalInstance()");
            realm.T(new InsertTransaction(fileIds, fileManager, folderId, 0), new InsertSuccessCallback(fileManager, realmManager, 0), new InsertErrorCallback(null, realmManager, 0));
         }
      }

      // A new empty list replaces the selection instead of the old one being cleared. The
      // transaction was given the old list, so it keeps its file ids.
      container.selectedIds = new ArrayList<>();
      DrawerRefreshBinding binding = container.binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.panelLayout.setVisibility(View.GONE);
      j.a_2 actionMode = container.actionMode;
      // When the container has no action mode, the call on it is skipped.
      if (actionMode != null) {
         actionMode.c();
      }
      return kotlin.Unit.INSTANCE;
   }
}

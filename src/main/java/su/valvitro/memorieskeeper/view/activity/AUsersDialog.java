/*
 * Shows a modal MaterialDialog, filled from the activity_users_dialog layout, on top of this
 * activity, and looks up users by the email typed into it. onCreate builds and shows the dialog
 * and stores its custom view in customView. It then finds every child view through customView, so
 * setCustomView must run before those lookups. The billing view model's state LiveData is observed
 * through a ViewVisibilityToggler that holds the users layout and the buy-premium layout.
 * searchUsers fills the shared adapter from the search store, and progressBar and adapter are
 * fields because its asynchronous callbacks reach them after onCreate has returned.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import billing.BillingViewModel;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import app.config.TimeUtils;
import app.editor2.SearchViewModel;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Unit;
import app.ui4.ObserverAdapter;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui2.EditorActionSubmitListener;
import app.ui2.FinishUsersDialogAction;
import app.ui2.ForwardingConsumer;
import app.ui2.NoOpDialogAction4;
import app.ui2.PurchaseStarter;
import app.ui2.ShowUsersEditorKeyboard;
import app.ui2.SocialLinkSender;
import app.ui2.ViewVisibilityToggler;
import app.util.AppUtils;
import ui.checkbox.ViewBinder;

import java.util.List;

import su.valvitro.memorieskeeper.App;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.net.dto.SearchRequest;

/**
 *  Диалог авторов
 */
public final class AUsersDialog extends BaseActivity {
    /**
     * Passed as both the enter and the exit animation resource in finish; a resource id of 0 means
     * no transition animation.
     */
    public static final int ZERO = 0;
    public SocialLinkSender adapter;
    /**
     * Built when the activity is constructed, from the application instance; searchUsers sends its
     * requests through this object's searchStore.
     */
    public final SearchViewModel repository = new SearchViewModel(App.Companion.getInstance());
    public ProgressBar progressBar;
    /**
     * Null until setCustomView runs in onCreate; every view lookup there reads it.
     */
    public View customView;   // Макет, используемый для диалога
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and the same instance
     * comes back after a configuration change.
     */
    public BillingViewModel viewModel;

    public AUsersDialog() {
        new TimeUtils();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     *  Выход при завершении действия
     */
    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition only takes effect when it is called right after finish(), so
        // these two calls must stay in this order.
        overridePendingTransition(ZERO, ZERO);  //Отключаем анимацию
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nothing);

        MaterialDialog actionDialog = new MaterialDialog(this, ModalDialog.INSTANCE);  //Создаём диалоговое окно
        AppUtils.setCustomView(actionDialog, R.layout.activity_users_dialog);   //Создаём вид для диалогового окна используя разметку диалогового окна
        actionDialog.negativeButton(android.R.string.cancel, null, NoOpDialogAction4.INSTANCE);  //Устанавливаем кнопку диалогового окна для отмены
        actionDialog.cornerRadius(16.0f, null);

        actionDialog.show();
        DialogCallbackExtKt.onDismiss(actionDialog, new FinishUsersDialogAction(this));
        // Must come before the findViewById calls below, which all read customView; the view is
        // taken from the dialog after show().
        setCustomView(AppUtils.getCustomView2(actionDialog));  //Получаем разметку диалогового окна

        EditText textEdit = customView.findViewById(R.id.editText);
        ImageButton searchButton = customView.findViewById(R.id.searchButton);
        RecyclerView recyclerView = customView.findViewById(R.id.recycleView);
        TextView premiumTextView = customView.findViewById(R.id.premiumText);
        Button premiumButton = customView.findViewById(R.id.premiumButton);
        LinearLayout buyPremiumLayout = customView.findViewById(R.id.buyPremiumLayout);
        LinearLayout usersLayout = customView.findViewById(R.id.usersLayout);
        // Kept in a field because the search callbacks in searchUsers hide it long after onCreate
        // has returned.
        progressBar = customView.findViewById(R.id.usersLoadingProgressBar);
        viewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        // Mutable boolean holder handed to the toggler together with both layouts; its value
        // starts as false.
        BooleanRef objectRef = new BooleanRef();
        BillingViewModel billingViewModel = viewModel;
        if (billingViewModel != null) {
            LiveData isUserPremium = billingViewModel.state;
            if (isUserPremium != null) {
                ViewVisibilityToggler observer = new ViewVisibilityToggler(objectRef, usersLayout, buyPremiumLayout);
                // With this activity as lifecycle owner, state changes arrive only while the
                // activity is active, and the observer is dropped when it is destroyed.
                isUserPremium.observe(this, new ObserverAdapter(3, observer));
            }
        }

        ViewBinder.bindClickListener(premiumButton, new PurchaseStarter(this, null));

        /*
            Устанавливаем фокус
         */
        textEdit.requestFocus();

        textEdit.setOnEditorActionListener(new EditorActionSubmitListener(this, textEdit));

        // The adapter gets the dialog as well as the activity; searchUsers later swaps its users
        // list.
        adapter = new SocialLinkSender(this, actionDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        ViewBinder.bindClickListener(searchButton, new ShowUsersEditorKeyboard(this, textEdit, null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     *  Закрываем диалоговое окно при нажатии кнопки назад
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     *  Закрываем диалоговое окно при выборе навигации Вверх
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /*
        Ищем пользователей по email и задаём отображению список пользователей
     */
    public void searchUsers(EditText editText) {
        // Shows the loading indicator before the request; both the success and the error branch
        // hide it again.
        ProgressBar loadingBar = this.progressBar;
        if (loadingBar != null) {
            loadingBar.setVisibility(View.VISIBLE);
        }
        // The raw text is sent as the email with no trimming or emptiness check, so an empty field
        // still sends a request.
        String search = editText.getText().toString();
        SearchViewModel repository = this.repository;
        SearchRequest request = new SearchRequest();
        request.setEmail(search);
        // subscribeOn(Schedulers.io()) runs the search off the main thread wherever it sits in the
        // chain, and observeOn(mainThread()) brings both callbacks back to the main thread, which
        // the view and Toast calls below need.
        repository.searchStore.searchUsers(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ConsumerSingleObserver<>(new ForwardingConsumer(7, data -> {
            List list = (List) data;
            ProgressBar bar = AUsersDialog.this.progressBar;
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }
            SocialLinkSender usersAdapter = AUsersDialog.this.adapter;
            if (usersAdapter != null) {
                // Intrinsics.areEqual is a null-safe equals, so if two searches return lists with
                // the same users in the same order, the second list counts as equal and the full
                // redraw is skipped.
                if (!Intrinsics.areEqual(list, usersAdapter.users)) {
                    usersAdapter.users = list;
                    usersAdapter.notifyDataSetChanged();
                }
            }
            return Unit.INSTANCE;
        }), (Throwable error) -> {
            ProgressBar bar = AUsersDialog.this.progressBar;
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }
            // On failure the previous results stay in the adapter; only a short generic error
            // toast is shown.
            Toast.makeText(AUsersDialog.this, R.string.error, Toast.LENGTH_SHORT).show();
        }));
    }

    public void setCustomView(View view) {
        customView = view;
    }
}

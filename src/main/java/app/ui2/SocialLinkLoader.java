/*
 * Loads the social links for the share dialog when a session exists. It shows a progress bar, then
 * requests the links from the repository on an IO thread and delivers the result on the Android
 * main thread. ResultHandler hides the bar and hands the links kept by SocialLinkFilter to the
 * dialog's results adapter. ErrorHandler only hides the bar. f builds a fresh instance bound to
 * the given continuation and runs n at once; without a session nothing is shown or requested.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import app.auth.SessionResponse;
import storage.SessionHolder;
import app.ui4.ActivityCallbackDispatcher;
import app.ui4.FilterCallbackDispatcher;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import reminders.Session;
import reminders.SessionParser;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog$initView$7", f = "ASocialLinkShareDialog.kt", l = {}, m = "invokeSuspend")
public final class SocialLinkLoader extends mf.i_2 implements rf.q_2 {
    public final ASocialLinkShareDialog dialog;
    public final ProgressBar progressBar;
    // Input field handed to SocialLinkFilter together with the parsed session.
    public final EditText textInput;

    public SocialLinkLoader(ASocialLinkShareDialog aSocialLinkShareDialog, ProgressBar progressBar, EditText editText, kf.d_2<? super SocialLinkLoader> continuation) {
        super(3, (kf.d_2) continuation);
        this.dialog = aSocialLinkShareDialog;
        this.progressBar = progressBar;
        this.textInput = editText;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        dg.a0_2 scope = (dg.a0_2) obj;
        View view = (View) obj2;
        kf.d_2 continuation = (kf.d_2) obj3;
        EditText textInput = this.textInput;
        // The new instance gets the stored dialog, bar and input plus the given continuation;
        // scope and view are cast but not passed on.
        return new SocialLinkLoader(this.dialog, this.progressBar, textInput, continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        ASocialLinkShareDialog aSocialLinkShareDialog = this.dialog;
        // Reads the current session from the settings state; a null session ends the method
        // without showing the bar or sending a request.
        SessionResponse sessionResponse = ((SessionHolder) aSocialLinkShareDialog.settingsState.getValue()).getSession();
        if (sessionResponse != null) {
            ProgressBar progressBar = this.progressBar;
            // 0 == View.VISIBLE
            progressBar.setVisibility(View.VISIBLE);
            String token = sessionResponse.getToken();
            // A null token throws here, after the bar was already made visible and before any
            // request is made.
            kotlin.jvm.internal.Intrinsics.checkNotNull(token);
            // The parsed session is needed by the filter that decides which links to keep.
            Session session = SessionParser.parse(token);
            // observeOn the main thread lets both handlers touch views; subscribeOn IO keeps the
            // repository work off the UI thread.
            io.reactivex.Single request = aSocialLinkShareDialog.realmRepository.socialLinks.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            ResultHandler resultHandler = new ResultHandler(progressBar, aSocialLinkShareDialog, session, textInput);
            // The success handler is wrapped in a dispatcher of kind 28 and the error handler in
            // one of kind 27 before subscribing.
            FilterCallbackDispatcher onSuccess = new FilterCallbackDispatcher(28, resultHandler);
            ErrorHandler errorHandler = new ErrorHandler(progressBar);
            ActivityCallbackDispatcher onError = new ActivityCallbackDispatcher(27, errorHandler);
            request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Hides the progress bar and shows the links that pass the filter. */
    public static final class ResultHandler extends sf.k_2 implements rf.l_2 {
        public final ProgressBar progressBar;
        public final ASocialLinkShareDialog dialog;
        public final Session session;
        public final EditText textInput;

        public ResultHandler(ProgressBar progressBar, ASocialLinkShareDialog dialog, Session session, EditText textInput) {
            super(1);
            this.progressBar = progressBar;
            this.dialog = dialog;
            this.session = session;
            this.textInput = textInput;
        }

        /**
         * Runs on the main thread with the loaded list of links.
         */
        @Override
        public final Object invoke(Object obj) {
            List list = (List) obj;
            // 8 == View.GONE
            progressBar.setVisibility(View.GONE);
            Stream stream = list.stream();
            SocialLinkFilter filter = new SocialLinkFilter(session, textInput);
            // PredicateAdapter of kind 0 wraps the filter as the stream predicate; each link is
            // tested against the session and the input.
            Stream filtered = stream.filter(new PredicateAdapter(0, filter));
            List result;
            if (filtered != null) {
                // Collects the kept links into a list; an empty list is passed on like any other.
                Object collected = filtered.collect(Collectors.toList());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collected, "collect(Collectors.toList<T>())");
                result = (List) collected;
            } else {
                result = null;
            }
            if (result != null) {
                ShareLinkHandler resultsAdapter = dialog.resultsAdapter;
                // Without a results adapter on the dialog, the filtered list is dropped.
                if (resultsAdapter != null) {
                    resultsAdapter.setSocialLinks(result);
                    // The whole list is replaced, so every row is refreshed rather than single
                    // items.
                    resultsAdapter.notifyDataSetChanged();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Hides the progress bar when loading fails. */
    public static final class ErrorHandler extends sf.k_2 implements rf.l_2 {
        public final ProgressBar progressBar;

        public ErrorHandler(ProgressBar progressBar) {
            super(1);
            this.progressBar = progressBar;
        }

        /**
         * Any error only hides the bar; no message is shown and the adapter's links stay as they
         * were.
         */
        @Override
        public final Object invoke(Object obj) {
            Throwable error = (Throwable) obj;
            progressBar.setVisibility(View.GONE);
            return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Shows a web page in a WebView and routes links whose scheme starts with mkeeper back to the
 * system as view intents. onCreate picks the address from the intent or the saved state and loads
 * it with a bearer token from the SessionHolder that settingsLazy resolves. It wires two nested
 * clients that both drive the same progress bar: ProgressChromeClient sets how full the bar is and
 * LinkWebViewClient shows or hides it. url is shared by onCreate, onNewIntent and
 * onSaveInstanceState, so the address survives recreation.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import base.BaseActivity;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import ji.b_2;

import java.util.HashMap;

import storage.SessionHolder;

import su.valvitro.memorieskeeper.R;

import text.StringsKt__StringsJVMKt;
import text.StringsKt__StringsKt;

/**
 * Activity для отображения WebView требуемых ресурсов
 */
public final class AWebView extends BaseActivity {
    public WebView webView;
    public ProgressBar webLoadProgressBar;
    /**
     * Resolved through DependencyProvider on the first getValue call and cached after that, so the
     * three reads in onCreate share one SessionHolder.
     */
    public final Lazy settingsLazy = LazyKt.lazy(new DependencyProvider(this, b_2.d));
    /**
     * May hold the literal text "null", because String.valueOf turns a null into that string; the
     * load checks test for it.
     */
    public String url;

    @Override
    public void onBackPressed() {
        // Walks back through the page history first; only when no history is left does Back load
        // the address made of AppConfig.refreshToken plus /logout and close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.loadUrl(AppConfig.refreshToken + "/logout");
            finish();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // On a fresh start the address comes from the key_url extra, or else from the intent data;
        // after recreation it comes from the value onSaveInstanceState stored under the same key.
        if (savedInstanceState == null) {
            if (getIntent().hasExtra("key_url")) {
                url = String.valueOf(getIntent().getStringExtra("key_url"));
            } else if (getIntent().getData() != null) {
                url = String.valueOf(getIntent().getData());
            }
        } else {
            url = String.valueOf(savedInstanceState.getString("key_url"));
        }

        HashMap<String, String> bearer = new HashMap<>();
        // The Authorization header is added only when the session has a token, and it goes only
        // with the first load below; loads from onNewIntent and from the link client send no extra
        // headers.
        if (((SessionHolder) settingsLazy.getValue()).getToken() != null) {
            Intrinsics.checkNotNull(((SessionHolder) settingsLazy.getValue()).getToken());
            bearer.put("Authorization", "Bearer " + ((SessionHolder) settingsLazy.getValue()).getToken());
        }

        /*
            Получаем представление веб-страницы из разметки
         */
        View findViewById = findViewById(R.id.webView);
        webView = (WebView) findViewById;

        /*
            Получаем представление с сообщением о ходе загрузки
         */
        View findViewById2 = findViewById(R.id.webLoadProgressBar);
        webLoadProgressBar = (ProgressBar) findViewById2;
        // WebView reports progress from 0 to 100, so with a max of 100 onProgressChanged can pass
        // its value straight through; for example, 40 fills the bar to 40 percent.
        webLoadProgressBar.setProgress(1);
        webLoadProgressBar.setMax(100);

        // Both clients look up the progress bar from the activity in their constructors, so they
        // must be created after setContentView.
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new LinkWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);

        // Skips loading when no address was found: with neither extra nor data, url stays null,
        // and a key_url extra holding null gives the string "null".
        if (url != null && url.length() > 0 && !Intrinsics.areEqual(url, "null")) {
            webView.loadUrl(url, bearer);
        }
    }

    /**
     * Загружаем адрес из нового интента
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent, or one with no key_url extra and no data, gives the string "null", which
        // the check below treats as nothing to load.
        if (intent != null && intent.hasExtra("key_url")) {
            url = String.valueOf(intent.getStringExtra("key_url"));
        } else {
            url = String.valueOf(intent != null ? intent.getData() : null);
        }
        if (!Intrinsics.areEqual(url, "null")) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Case-sensitive substring test on the current address; a missing URL becomes "null" and
        // does not match, so the page reloads only when VERIFY_EMAIL appears in it.
        if (StringsKt__StringsKt.contains(String.valueOf(webView.getUrl()), "VERIFY_EMAIL", false)) {
            webView.reload();
        }
    }

    /**
     * Сохраняем адрес страницы вместе с состоянием активности.
     */
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate whenever savedInstanceState is not null.
        outState.putString("key_url", url);
    }

    /**
     * Этот класс отображает ход загрузки веб контента
     */
    public static final class ProgressChromeClient extends WebChromeClient {
        public final ProgressBar progressBar;

        public ProgressChromeClient(Activity activity) {
            View findViewById = activity.findViewById(R.id.webLoadProgressBar);
            progressBar = (ProgressBar) findViewById;
        }

        /**
         * Задаём отображение прогресс бара во время загрузки страницы
         */
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
        }
    }

    /**
     * Класс веб клиента, загружающего адреса ссылок, используемых в страницах
     */
    public static final class LinkWebViewClient extends WebViewClient {
        public final Activity activity;
        public final ProgressBar progressBar;

        public LinkWebViewClient(Activity activity) {
            this.activity = activity;
            View findViewById = activity.findViewById(R.id.webLoadProgressBar);
            progressBar = (ProgressBar) findViewById;
        }

        /**
         * Обработчик глубоких ссылок с общей логикой для двух версий shouldOverrideUrlLoading.
         *
         * @param url URL для обработки
         * @return true, если обработано как глубокая ссылка
         */
        public boolean handleDeepLink(String url) {
            // Проверяем схему ссылки
            String scheme = Uri.parse(url).getScheme();
            // Only the scheme is tested, case-sensitively and as a prefix: a scheme of mkeeper or
            // mkeeperx matches, while an http or https address does not.
            boolean isDeepLink = scheme != null && StringsKt__StringsJVMKt.startsWith(scheme, "mkeeper", false);

            if (isDeepLink) {
                // The link is handed to the system as ACTION_VIEW and also set as this activity's
                // RESULT_OK result before the activity finishes.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.startActivity(intent);
                activity.finish();
                // Returning true tells WebView not to load the link itself.
                return true;
            }
            return false;
        }

        /**
         * Обработчик глубоких ссылок в версии 24
         *
         * @param view    который отобразил страницу
         * @param request Параметры запроса
         * @return true, если ссылка обработана
         */
        @TargetApi(24)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // WebView calls this overload on API 24 and later and the String overload below on
            // earlier versions; both share handleDeepLink.
            String url = request.getUrl().toString();

            if (handleDeepLink(url)) {
                return true;
            }

            // Загружаем URL в этом WebView
            view.loadUrl(request.getUrl().toString());
            // Returns true after loading the address itself, so every link that is not a deep link
            // opens inside this same WebView.
            return true;
        }

        /**
         * Обработчик глубоких ссылок до версии 24
         *
         * @param view который отобразил страницу
         * @param url  Искомый адрес
         * @return true, если ссылка обработана
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (handleDeepLink(url)) {
                return true;
            }

            // Загружаем URL в этом WebView
            view.loadUrl(url);
            return true;
        }

        /**
         * Активируем ProgressBar во время загрузки страницы
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Paired with onPageFinished, which hides the bar again.
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Отключаем ProgressBar на открытой странице
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
}

package webeditor

import android.webkit.ValueCallback
import app.editor.HtmlCallback

/**
 * Receives the page's getHtml() result (a JSON string) and hands the unquoted HTML to [callback];
 * null when the page is empty. The decoding is HtmlCallback's.
 */
class JsCallback(private val callback: (String?) -> Unit) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        HtmlCallback { html: Any? -> callback(html as String?) }.onReceiveValue(value ?: "null")
    }
}

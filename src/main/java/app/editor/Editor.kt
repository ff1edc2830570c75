/*
 * Connects native code with a rich-text editor page running in a WebView. Native callers pass
 * integer command codes to runCommand, which turns them into calls of JavaScript functions through
 * evaluate, with string arguments turned into JSON literals. The page calls back through the
 * @JavascriptInterface methods, and these post text, selection and style changes on the EventBus,
 * tagged with editorId. applyStyle compares style reports against currentStyle, so only changed
 * toolbar states are posted, mostly under the same codes runCommand uses. webView must be set
 * before commands have any effect, and editorId should be set before events are told apart.
 */
package app.editor

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import events.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import style.CurrentStyle
import java.util.Base64
import java.util.Locale

@SuppressLint("Range")
class Editor {
    /**
     * Exposed to the page as a getter; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @get:JavascriptInterface
    lateinit var placeHolder: String
    /**
     * While this is null, evaluate does nothing, so commands are silently dropped.
     */
    var webView: WebView? = null
    /**
     * Set by command 38 and attached to every event posted from page callbacks, so listeners can
     * tell editors apart.
     */
    var editorId = ""
    var currentStyle = CurrentStyle()
    /**
     * Invoked by onInitialized when the page reports it has finished initializing.
     */
    var initListener: (()->Unit)? = null
    /**
     * Indexed by heading level: level 0 maps to code 12, up to level 6 at code 18, matching the
     * runCommand cases that call setHeading.
     */
    private val headingTypes by lazy { listOf(12, 13, 14, 15, 16, 17, 18) }
    /**
     * Codes 19 to 22 paired with the alignment value the page reports; the empty string matches
     * code 19, the same value command 19 sends.
     */
    private val alignments by lazy { mapOf(19 to "",
        20 to "center", 21 to "right",
        22 to "justify") }
    // Key 25 is listed twice, so the later "checked" entry is the one kept
    private val listTypes by lazy { mapOf(25 to "unchecked",
        25 to "checked", 23 to "ordered",
        24 to "bullet") }
    /**
     * Lenient, so style JSON from the page still parses when it is not strictly formatted.
     */
    val gson by lazy {
        val builder = GsonBuilder()
        builder.setLenient()
        builder.create()
    }

    companion object {
        /**
         * Posts on the "style" channel with key "style_<code>"; for example postStyle(6, true)
         * posts "style_6" with true.
         */
        fun postStyle(type: Int, value: Any?) {
            EventBus.getInstance().post("style", "style_$type", value)
        }

        fun getMimeType(context: Context, uri: Uri) = when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
            ContentResolver.SCHEME_FILE -> MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    .lowercase(Locale.US))
            else -> null
        }

    }

    /**
     * Options are cast by position with no count check, so missing or mistyped arguments throw.
     * Codes 29 and 47 are the exceptions: they catch the error and show a toast. Codes without a
     * case, such as 1, 3 or 30, do nothing.
     */
    fun runCommand(type: Int, vararg options: Any) {
        when (type) {
            2 -> {
                // jsString quotes the value, so "12px" becomes fontSize("12px").
                evaluate("javascript:fontSize(${jsString(options[0] as String)})", null)
            }

            4 -> {
                evaluate("javascript:color(${jsString(options[0] as String)})", null)
            }

            5 -> {
                evaluate("javascript:background(${jsString(options[0] as String)})", null)
            }

            6 -> {
                evaluate("javascript:bold()", null)
            }

            7 -> {
                evaluate("javascript:italic()", null)
            }

            8 -> {
                evaluate("javascript:underline()", null)
            }

            9 -> {
                evaluate("javascript:script('sub')", null)
            }

            10 -> {
                evaluate("javascript:script('super')", null)
            }

            11 -> {
                evaluate("javascript:strikethrough()", null)
            }

            12 -> {
                setHeading(0)
            }

            13 -> {
                setHeading(1)
            }

            14 -> {
                setHeading(2)
            }

            15 -> {
                setHeading(3)
            }

            16 -> {
                setHeading(4)
            }

            17 -> {
                setHeading(5)
            }

            18 -> {
                setHeading(6)
            }

            19 -> {
                align2("")
            }

            20 -> {
                align2("center")
            }

            21 -> {
                align2("right")
            }

            22 -> {
                align2("justify")
            }

            23 -> {
                evaluate("javascript:insertOrderedList()", null)
            }

            24 -> {
                evaluate("javascript:insertUnorderedList()", null)
            }

            25 -> {
                evaluate("javascript:insertCheckList()", null)
            }

            26 -> {
                evaluate("javascript:indent()", null)
            }

            27 -> {
                evaluate("javascript:outdent()", null)
            }

            28 -> {
                // The page returns the selection as JSON, and SelectionCallback combines it with
                // the caller's options to insert an image at that index.
                evaluate("javascript:getSelection()", SelectionCallback(options, this))
            }

            29 -> {
                try {
                    // The URL is shown as a toast before it is sent to the page.
                    webView?.context?.let {
                        Toast.makeText(it, options[0] as String,
                            Toast.LENGTH_SHORT).show()
                    }
                    evaluate("javascript:createUrl(${jsString(options[0] as String)})", null)
                } catch(e: Exception) {
                    e.printStackTrace()
                    webView?.context?.let {
                        Toast.makeText(it, "Wrong param(s)!",
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }

            31 -> {
                evaluate("javascript:insertHorizontalRule()", null)
            }

            32 -> {
                evaluate("javascript:formatBlock('blockquote')", null)
            }

            33 -> {
                evaluate("javascript:formatBlock('pre')", null)
            }

            34 -> {
                evaluate("javascript:codeView()", null)
            }

            35 -> {
                evaluate("javascript:undo()", null)
            }

            36 -> {
                evaluate("javascript:redo()", null)
            }

            37 -> {
                // Expects two Ints followed by a String, in that order.
                evaluate("javascript:createLink(${options[0] as Int}, " +
                        "${options[1] as Int}, ${jsString(options[2] as String)})", null)
            }

            38 -> {
                editorId = options[0] as String
            }

            39 -> {
                val item = options[0] as Int
                evaluate("javascript:removeLink($item, " +
                        "${options[1] as Int})", null)
            }

            40 -> {
                val item = options[0] as Int
                evaluate("javascript:scrollToPosition($item, " +
                        "${options[1] as Int})", null)
            }

            41 -> {
                evaluate("javascript:enable()", null)
            }

            42 -> {
                evaluate("javascript:disable()", null)
            }

            45 -> {
                evaluate("javascript:clear()", null)
            }

            46 -> {
                evaluate("javascript:cutoff()", null)
            }

            47 -> {
                try {
                    val item1 = options[0] as Int
                    val item2 = options[1] as Int
                    // Builds a rows-by-columns token; for example, options 3 and 4 give
                    // insertTable('3x4').
                    evaluate("javascript:insertTable('${item1}x$item2')",
                        null)
                } catch(e: Exception) {
                    e.printStackTrace()
                    webView?.context?.let {
                        Toast.makeText(it, "Wrong param(s)!",
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread through the WebView's context, because WebView methods must be called
     * there while callers, including bridge callbacks, may be on other threads. Returns null when
     * no WebView is attached.
     */
    fun evaluate(script: String, callback: ValueCallback<String?>?) =
        webView?.let {
            it.context.runOnUiThread {
                webView!!.evaluateJavascript(script, callback)
                Unit
            }
        }

    /**
     * The HTML is Base64-encoded so quotes, backslashes and newlines cannot break the
     * single-quoted JS literal. API 26 and later use java.util.Base64, which first appears at that
     * level. Older versions use android.util.Base64 with NO_WRAP, because a line break would end
     * the literal.
     */
    fun setHtml(htmlContent: String, index: Int, loadLocalResources: Boolean) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            evaluate("javascript:setBase64Html($index, " +
                "'${Base64.getEncoder().encodeToString(htmlContent.toByteArray())}', " +
                "$loadLocalResources)", null)
        else
            evaluate("javascript:setBase64Html($index, " +
                "'${android.util.Base64.encodeToString(htmlContent.toByteArray(),
                    android.util.Base64.NO_WRAP)}', " +
                "$loadLocalResources)", null)
    }

    fun align2(stringAlign: String) {
        evaluate("javascript:align(${jsString(stringAlign)})", null)
    }

    /**
     * Gson renders a string as a double-quoted, escaped JSON literal, which is also a valid
     * JavaScript string, so user text can be placed inside scripts.
     */
    private fun jsString(value: String): String = Gson().toJson(value)

    fun setHeading(heading: Int) {
        evaluate("javascript:header($heading)", null)
    }

    fun insertImage(sourceIndex: Int, context: Context, uri: Uri) {
        // BitmapEncodeAction runs in the background with the context, the URI, this editor and the
        // insertion index.
        doAsync(task = BitmapEncodeAction(context, uri, this, sourceIndex) as org.jetbrains.anko.AnkoAsyncContext<Editor>.() -> Unit)
    }

    fun focus2(scrollToTop: Boolean) {
        webView?.let {
            it.requestFocus()
            if(scrollToTop) {
                // When scrollToTop is set, focusing inside the page waits 100 ms after the native
                // focus request.
                it.postDelayed({ evaluate("javascript:focus()", null) }, 100)
            } else evaluate("javascript:focus()", null)
        }
    }

    /**
     * Each group is posted only when it differs from the previous style, so listeners see changes
     * rather than the full state; fontSize is the exception and is posted every time. currentStyle
     * is replaced at the end, so the next report is compared against this one.
     */
    fun applyStyle(newStyle: CurrentStyle) {
        if(currentStyle.isBold != newStyle.isBold) postStyle(6, newStyle.isBold ?: false)
        if(currentStyle.isItalic != newStyle.isItalic) postStyle(7,
            newStyle.isItalic ?: false)
        if(currentStyle.isUnderline != newStyle.isUnderline) postStyle(8,
            newStyle.isUnderline ?: false)
        if(currentStyle.isStrikethrough != newStyle.isStrikethrough)
            postStyle(11, newStyle.isStrikethrough ?: false)
        if(currentStyle.isCodeView != newStyle.isCodeView)
            postStyle(34, newStyle.isCodeView ?: false)
        if(currentStyle.isBlockquote != newStyle.isBlockquote)
            postStyle(32, newStyle.isBlockquote ?: false)
        if(currentStyle.isPre != newStyle.isPre) postStyle(33, newStyle.isPre ?: false)
        // A null heading becomes 0 and is written back into newStyle before the comparison. Then
        // one flag per level is posted; for example, heading 2 posts true for code 14 and false
        // for the other six codes.
        if(currentStyle.heading != (newStyle.heading ?: 0).apply {
                newStyle.heading = this
            }) {
            headingTypes.indices.forEach {
                postStyle(headingTypes[it], newStyle.heading == it)
            }
        }
        // Both script codes are posted, so switching from "sub" to "super" clears 9 and sets 10
        // together.
        if(currentStyle.script != newStyle.script) {
            postStyle(9, newStyle.script == "sub")
            postStyle(10, newStyle.script == "super")
        }
        // A null alignment becomes "", which matches code 19, so a style with no alignment turns
        // on only code 19.
        if(currentStyle.alignment != (newStyle.alignment ?: "").apply {
                newStyle.alignment = this
            }) {
            alignments.forEach {
                postStyle(it.key, newStyle.alignment == it.value)
            }
        }
        if(currentStyle.listType != newStyle.listType) {
            // The map keeps only "checked" under 25, so the extra test makes code 25 true for
            // "unchecked" as well; codes 23 and 24 follow "ordered" and "bullet".
            listTypes.forEach {
                postStyle(it.key, newStyle.listType == it.value ||
                        (it.key == 25 &&
                                newStyle.listType == "unchecked"))
            }
        }
        postStyle(2, newStyle.fontSize)
        if(currentStyle.url != newStyle.url) {
            // First posts a flag for whether a non-blank URL is present, then, only in that case,
            // posts the URL itself on the "style_value" channel.
            postStyle(29, !newStyle.url.isNullOrBlank())
            if(!newStyle.url.isNullOrBlank())
                EventBus.getInstance().post("style_value", "style_29",
                    ValueItem(editorId, newStyle.url!!))
        }
        currentStyle = newStyle
    }

    @JavascriptInterface
    fun returnHtml(html: String) {

    }

    /**
     * Bridge callbacks arrive on a thread owned by the WebView, not the UI thread; exceptions from
     * posting are caught and printed.
     */
    @JavascriptInterface
    fun onTextChanged(text: String) {
        try {
            EventBus.getInstance().post("text", "changed", ValueItem(editorId, text))
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun onSelectionChanged(start: Int, end: Int, source: String) {
        try {
            // Only the start offset is posted, as a string; end and source are not forwarded.
            EventBus.getInstance().post("selection", "changed", ValueItem(editorId, "$start"))
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun onEditorChanged(name: String, options: Array<String>) {
        try {
            // Only the name is posted; options are not forwarded.
            EventBus.getInstance().post("editor", "changed", TextItem(editorId, name))
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun updateCurrentStyle(currentStyle: String) {
        try {
            // On a parse failure the stack trace is printed and the previous currentStyle is kept.
            val newStyle = gson.fromJson<CurrentStyle>(currentStyle)
            applyStyle(newStyle)
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun debugJs(message: String) = Log.d("JS", message)

    /**
     * Returns null when no listener is set.
     */
    @JavascriptInterface
    fun onInitialized() = initListener?.invoke()

    /**
     * Event payloads: the editor id plus a string value.
     */
    class ValueItem(var itemId: String, var itemValue: String)
    class TextItem(var itemId: String, var itemValue: String)
}

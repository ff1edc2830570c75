// Stand-in: KRichEditor's TextEditorWebView together with the page it loads (file:///android_asset/
// richEditor.html, Quill and the fork's editor script), which is not served and needs a JavaScript engine
// that a JVM test has not. The WebView runs no script here, so this view keeps the note itself (a
// QuillDocument: the HTML plus a selection) and answers the "javascript:" calls that the editor
// (app.editor.Editor) makes through evaluateJavascript: it applies the formatting commands to the document
// and hands back values the way the page does (JSON, with '<' written as \u003C). Like the page, it calls
// the object added with addJavascriptInterface back (onInitialized, onTextChanged, onEditorChanged,
// onSelectionChanged, updateCurrentStyle) on the main thread. findAllAsync/findNext search the document's text.
package com.ebolo.krichtexteditor.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the note as HTML plus a selection (selIndex, selLength), along with a map of pending
 * inline formats that apply to the next typed text while the selection is empty. Every editing
 * command first pushes the current HTML and selection onto undo and empties redo, then changes the
 * document. changed() then clamps the selection into the new length, redraws the preview and
 * reports the text, the change and the current style to the added interfaces. Undo and redo move
 * whole HTML snapshots between the two stacks, and loading the page or setBase64Html empties both.
 */
public class TextEditorWebView extends WebView {
    private static final String PAGE = "file:///android_asset/richEditor.html";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final QuillDocument doc = new QuillDocument();
    private final Map<String, Object> bridges = new LinkedHashMap<>();
    private final Deque<String[]> undo = new ArrayDeque<>();
    private final Deque<String[]> redo = new ArrayDeque<>();
    private final Map<String, String> pending = new LinkedHashMap<>();

    private int selIndex;
    private int selLength;
    private boolean editable = true;
    private boolean codeView;
    private boolean focused;

    private FindListener findListener;
    private final List<Integer> matches = new ArrayList<>();
    private int activeMatch;

    private TextView preview;

    public TextEditorWebView(Context context) {
        super(context);
    }

    public TextEditorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- the WebView calls the editor makes ----

    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        // The object is registered here at once, whereas a real WebView makes an added object
        // visible to the page's JavaScript only after the next page load.
        bridges.put(name, object);
    }

    @Override
    public void removeJavascriptInterface(String name) {
        super.removeJavascriptInterface(name);
        bridges.remove(name);
    }

    /** Loading the editor page starts an empty document and then reports onInitialized, as the page does. */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        // A real WebView loads the page asynchronously; here the document is reset before loadUrl
        // returns, and only the onInitialized callback is posted.
        if (url != null && url.startsWith(PAGE)) {
            doc.setHtml("");
            undo.clear();
            redo.clear();
            selIndex = 0;
            selLength = 0;
            render();
            callBridge("onInitialized");
        }
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        // A real WebView runs any script asynchronously in the page; here the script runs
        // synchronously before this method returns, only calls of the form name(args) are
        // understood, and anything else gives "null".
        String result = run(script);
        if (resultCallback != null) {
            main.post(() -> resultCallback.onReceiveValue(result));
        }
    }

    @Override
    public void setFindListener(FindListener listener) {
        super.setFindListener(listener);
        findListener = listener;
    }

    @Override
    public void findAllAsync(String find) {
        matches.clear();
        activeMatch = 0;
        if (find != null && !find.isEmpty()) {
            String text = doc.getText().toLowerCase(Locale.ROOT);
            String needle = find.toLowerCase(Locale.ROOT);
            int at = text.indexOf(needle);
            while (at >= 0) {
                matches.add(at);
                at = text.indexOf(needle, at + needle.length());
            }
        }
        reportFind();
    }

    @Override
    public void findNext(boolean forward) {
        if (!matches.isEmpty()) {
            activeMatch = (activeMatch + (forward ? 1 : matches.size() - 1)) % matches.size();
            selIndex = matches.get(activeMatch);
            selLength = 0;
        }
        reportFind();
    }

    @Override
    public void clearMatches() {
        matches.clear();
        activeMatch = 0;
    }

    private void reportFind() {
        FindListener l = findListener;
        if (l != null) {
            int ordinal = activeMatch;
            int count = matches.size();
            // A real WebView may call onFindResultReceived several times with isDoneCounting false
            // while it is still counting; here every report is final.
            main.post(() -> l.onFindResultReceived(ordinal, count, true));
        }
    }

    // ---- what a user does on the page ----

    /** Shows the note's text in view (a WebView draws nothing under a JVM test). */
    public void bindPreview(TextView view) {
        preview = view;
        render();
    }

    /** Selects [index, index + length), as a touch or a drag on the page does. */
    public void select(int index, int length) {
        selIndex = doc.clip(index);
        selLength = Math.max(0, Math.min(length, doc.length() - 1 - selIndex));
        pending.clear();
        callBridge("onSelectionChanged", selIndex, selIndex + selLength, "user");
        reportStyle();
    }

    /** Types text at the selection, replacing it; "\n" starts a new line. Ignored while disabled. */
    public void typeText(String text) {
        if (!editable) return;
        snapshot();
        if (selLength > 0) doc.deleteText(selIndex, selLength);
        Map<String, String> attrs = doc.formatAt(selIndex);
        attrs.putAll(pending);
        attrs.values().removeIf(v -> v == null);
        doc.insertText(selIndex, text, attrs);
        selIndex += text.length();
        selLength = 0;
        changed();
    }

    // ---- the page's script ----

    private String run(String script) {
        String s = script.trim();
        if (s.startsWith("javascript:")) s = s.substring("javascript:".length()).trim();
        int open = s.indexOf('(');
        int close = s.lastIndexOf(')');
        if (open < 0 || close < open) return "null";
        String name = s.substring(0, open).trim();
        List<Object> a = parseArgs(s.substring(open + 1, close));
        switch (name) {
            case "getHtml":
                return json(doc.toHtml());
            case "getText":
                return json(doc.getText());
            case "getSelection": {
                Map<String, Integer> sel = new LinkedHashMap<>();
                sel.put("index", selIndex);
                sel.put("length", selLength);
                return gson.toJson(sel);
            }
            case "getStyle":
                return gson.toJson(style());
            case "setBase64Html": {
                String html = new String(Base64.decode(str(a, 1), Base64.DEFAULT), StandardCharsets.UTF_8);
                doc.setHtml(html);
                undo.clear();
                redo.clear();
                selIndex = doc.clip(num(a, 0));
                selLength = 0;
                render();
                reportStyle();
                return "null";
            }
            case "bold":
                toggleInline("bold", "true");
                break;
            case "italic":
                toggleInline("italic", "true");
                break;
            case "underline":
                toggleInline("underline", "true");
                break;
            case "strikethrough":
                toggleInline("strike", "true");
                break;
            case "script":
                toggleInline("script", str(a, 0));
                break;
            case "color":
                setInline("color", str(a, 0));
                break;
            case "background":
                setInline("background", str(a, 0));
                break;
            case "fontSize": {
                String size = str(a, 0);
                setInline("size", size == null || size.isEmpty() || size.equals("normal") ? null : size);
                break;
            }
            case "header": {
                int level = num(a, 0);
                snapshot();
                doc.setLineType(selIndex, selLength, level <= 0 ? "p" : "h" + Math.min(level, 6));
                changed();
                break;
            }
            case "align": {
                String align = str(a, 0);
                snapshot();
                for (QuillDocument.Block b : doc.linesIn(selIndex, selLength)) {
                    b.align = align == null || align.isEmpty() || align.equals("left") ? null : align;
                }
                changed();
                break;
            }
            case "insertOrderedList":
                toggleLines("ordered");
                break;
            case "insertUnorderedList":
                toggleLines("bullet");
                break;
            case "insertCheckList": {
                snapshot();
                boolean all = true;
                for (QuillDocument.Block b : doc.linesIn(selIndex, selLength)) {
                    if (!b.type.equals("checked") && !b.type.equals("unchecked")) all = false;
                }
                doc.setLineType(selIndex, selLength, all ? "p" : "unchecked");
                changed();
                break;
            }
            case "indent":
            case "outdent": {
                snapshot();
                int step = name.equals("indent") ? 1 : -1;
                for (QuillDocument.Block b : doc.linesIn(selIndex, selLength)) {
                    b.indent = Math.max(0, Math.min(8, b.indent + step));
                }
                changed();
                break;
            }
            case "formatBlock":
                toggleLines(str(a, 0));
                break;
            case "insertHorizontalRule":
                snapshot();
                doc.insertBlockEmbed(selIndex, "<hr>");
                changed();
                break;
            case "insertTable": {
                String[] rc = String.valueOf(str(a, 0)).split("x");
                int rows = parseInt(rc[0], 1);
                int cols = rc.length > 1 ? parseInt(rc[1], 1) : 1;
                StringBuilder t = new StringBuilder("<table><tbody>");
                for (int r = 0; r < rows; r++) {
                    t.append("<tr>");
                    for (int c = 0; c < cols; c++) t.append("<td><br></td>");
                    t.append("</tr>");
                }
                t.append("</tbody></table>");
                snapshot();
                doc.insertBlockEmbed(selIndex, t.toString());
                changed();
                break;
            }
            case "insertEmbed": {
                int index = doc.clip(num(a, 0));
                String src = String.valueOf(str(a, 2)).trim();
                snapshot();
                doc.insertEmbed(index, "<img src=\"" + QuillDocument.escapeAttr(src) + "\">");
                selIndex = index + 1;
                selLength = 0;
                changed();
                break;
            }
            case "createUrl": {
                String url = str(a, 0);
                if (selLength > 0) {
                    snapshot();
                    doc.formatText(selIndex, selLength, "link", url == null || url.isEmpty() ? null : url);
                    changed();
                }
                break;
            }
            case "createLink": {
                int index = doc.clip(num(a, 0));
                int length = Math.max(0, Math.min(num(a, 1), doc.length() - 1 - index));
                snapshot();
                doc.formatText(index, length, "link", str(a, 2));
                changed();
                break;
            }
            case "removeLink": {
                int index = doc.clip(num(a, 0));
                int length = Math.max(0, Math.min(num(a, 1), doc.length() - 1 - index));
                snapshot();
                doc.formatText(index, length, "link", null);
                changed();
                break;
            }
            case "scrollToPosition":
                selIndex = doc.clip(num(a, 0));
                selLength = 0;
                reportStyle();
                break;
            case "enable":
                editable = true;
                break;
            case "disable":
                editable = false;
                break;
            case "focus":
                focused = true;
                break;
            case "blur":
                focused = false;
                break;
            case "clear":
                snapshot();
                doc.setHtml("");
                selIndex = 0;
                selLength = 0;
                changed();
                break;
            case "cutoff":
                if (selLength > 0) {
                    snapshot();
                    doc.deleteText(selIndex, selLength);
                    selLength = 0;
                    changed();
                }
                break;
            case "codeView":
                codeView = !codeView;
                reportStyle();
                break;
            case "undo":
                step(undo, redo);
                break;
            case "redo":
                step(redo, undo);
                break;
            default:
                break;
        }
        return "null";
    }

    private void toggleInline(String key, String value) {
        if (selLength == 0) {
            String now = pending.containsKey(key) ? pending.get(key) : doc.formatAt(selIndex).get(key);
            pending.put(key, value.equals(now) ? null : value);
            reportStyle();
            return;
        }
        snapshot();
        boolean all = doc.allHave(selIndex, selLength, key, value);
        doc.formatText(selIndex, selLength, key, all ? null : value);
        changed();
    }

    private void setInline(String key, String value) {
        if (selLength == 0) {
            pending.put(key, value);
            reportStyle();
            return;
        }
        snapshot();
        doc.formatText(selIndex, selLength, key, value);
        changed();
    }

    private void toggleLines(String type) {
        if (type == null) return;
        snapshot();
        boolean all = doc.allLines(selIndex, selLength, type);
        doc.setLineType(selIndex, selLength, all ? "p" : type);
        changed();
    }

    private void snapshot() {
        undo.push(new String[]{doc.toHtml(), String.valueOf(selIndex), String.valueOf(selLength)});
        redo.clear();
    }

    private void step(Deque<String[]> from, Deque<String[]> to) {
        if (from.isEmpty()) return;
        to.push(new String[]{doc.toHtml(), String.valueOf(selIndex), String.valueOf(selLength)});
        String[] state = from.pop();
        doc.setHtml(state[0]);
        selIndex = doc.clip(Integer.parseInt(state[1]));
        selLength = Math.max(0, Math.min(Integer.parseInt(state[2]), doc.length() - 1 - selIndex));
        render();
        callBridge("onTextChanged", doc.getText());
        callBridge("onEditorChanged", "text-change", new String[0]);
        reportStyle();
    }

    private void changed() {
        selIndex = doc.clip(selIndex);
        selLength = Math.max(0, Math.min(selLength, doc.length() - 1 - selIndex));
        render();
        callBridge("onTextChanged", doc.getText());
        callBridge("onEditorChanged", "text-change", new String[0]);
        reportStyle();
    }

    private Map<String, Object> style() {
        Map<String, Object> format = doc.getFormat(selIndex, selLength);
        for (Map.Entry<String, String> e : pending.entrySet()) {
            if (e.getValue() == null) {
                format.remove(e.getKey());
            } else if (e.getValue().equals("true")) {
                format.put(e.getKey(), Boolean.TRUE);
            } else {
                format.put(e.getKey(), e.getValue());
            }
        }
        if (codeView) format.put("code-view", Boolean.TRUE);
        return format;
    }

    private void reportStyle() {
        callBridge("updateCurrentStyle", gson.toJson(style()));
    }

    private void render() {
        TextView view = preview;
        if (view != null) {
            String html = doc.toHtml();
            main.post(() -> view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)));
        }
    }

    /** Calls a @JavascriptInterface method of every added interface that has it, on the main thread. */
    private void callBridge(String method, Object... args) {
        for (Object target : new ArrayList<>(bridges.values())) {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length
                        && m.isAnnotationPresent(JavascriptInterface.class)) {
                    // A real WebView calls @JavascriptInterface methods on a background thread of
                    // its own, not on the main thread as this posting does.
                    main.post(() -> {
                        try {
                            m.invoke(target, args);
                        } catch (ReflectiveOperationException e) {
                            e.printStackTrace();
                        }
                    });
                    break;
                }
            }
        }
    }

    /** A JSON string as evaluateJavascript hands it back: quoted, escaped, '<' as \u003C. */
    private String json(String value) {
        return gson.toJson(value).replace("<", "\\u003C");
    }

    // ---- script arguments: numbers, 'single' or "double" quoted strings, true/false/null ----

    private static List<Object> parseArgs(String s) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c) || c == ',') {
                i++;
                continue;
            }
            if (c == '\'' || c == '"') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (i < s.length() && s.charAt(i) != c) {
                    char ch = s.charAt(i);
                    if (ch == '\\' && i + 1 < s.length()) {
                        char n = s.charAt(++i);
                        switch (n) {
                            case 'n': sb.append('\n'); break;
                            case 't': sb.append('\t'); break;
                            case 'r': sb.append('\r'); break;
                            case 'b': sb.append('\b'); break;
                            case 'f': sb.append('\f'); break;
                            case 'u':
                                if (i + 4 < s.length()) {
                                    sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                                    i += 4;
                                }
                                break;
                            default: sb.append(n);
                        }
                    } else {
                        sb.append(ch);
                    }
                    i++;
                }
                i++;
                out.add(sb.toString());
                continue;
            }
            int e = i;
            while (e < s.length() && s.charAt(e) != ',') e++;
            String tok = s.substring(i, e).trim();
            if (tok.equals("true") || tok.equals("false")) {
                out.add(Boolean.valueOf(tok));
            } else if (tok.equals("null") || tok.equals("undefined")) {
                out.add(null);
            } else {
                try {
                    out.add(Double.valueOf(tok));
                } catch (NumberFormatException ex) {
                    out.add(tok);
                }
            }
            i = e;
        }
        return out;
    }

    private static String str(List<Object> a, int i) {
        if (i >= a.size() || a.get(i) == null) return null;
        Object v = a.get(i);
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return String.valueOf(((Double) v).intValue());
        return String.valueOf(v);
    }

    private static int num(List<Object> a, int i) {
        if (i >= a.size() || a.get(i) == null) return 0;
        Object v = a.get(i);
        if (v instanceof Number) return ((Number) v).intValue();
        return parseInt(String.valueOf(v), 0);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

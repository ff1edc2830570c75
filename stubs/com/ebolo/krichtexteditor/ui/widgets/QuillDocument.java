// Stand-in: the document that KRichEditor's page (richEditor.html with Quill, not served and not runnable
// without a JavaScript engine) keeps. Used by TextEditorWebView. Lines of runs, as a Quill delta: each line
// has a block format (p, h1..h6, blockquote, pre, ordered, bullet, checked, unchecked, raw) with align and
// indent, and its runs carry inline formats (bold, italic, underline, strike, script, color, background,
// size, link). Indexes count characters, 1 per embed and 1 per line end, as Quill does.
package com.ebolo.krichtexteditor.ui.widgets;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class QuillDocument {

    static final class Run {
        String text;
        String embed;
        final TreeMap<String, String> attrs = new TreeMap<>();

        int length() {
            return embed != null ? 1 : text.length();
        }

        Run copyWith(String newText) {
            Run r = new Run();
            r.text = newText;
            r.embed = embed;
            r.attrs.putAll(attrs);
            return r;
        }
    }

    static final class Block {
        String type = "p";
        String align;
        int indent;
        final List<Run> runs = new ArrayList<>();

        int contentLength() {
            int n = 0;
            for (Run r : runs) n += r.length();
            return n;
        }

        Block emptyLike() {
            Block b = new Block();
            b.type = type.startsWith("h") || type.equals("raw") ? "p" : type;
            b.align = align;
            b.indent = indent;
            return b;
        }
    }

    final List<Block> blocks = new ArrayList<>();

    QuillDocument() {
        blocks.add(new Block());
    }

    // ---- whole document ----

    int length() {
        int n = 0;
        for (Block b : blocks) n += b.contentLength() + 1;
        return n;
    }

    String getText() {
        StringBuilder sb = new StringBuilder();
        for (Block b : blocks) {
            for (Run r : b.runs) if (r.embed == null) sb.append(r.text);
            sb.append('\n');
        }
        return sb.toString();
    }

    void setHtml(String html) {
        blocks.clear();
        new Parser(html == null ? "" : html).parse();
        if (blocks.isEmpty()) blocks.add(new Block());
        normalize();
    }

    String toHtml() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < blocks.size()) {
            Block b = blocks.get(i);
            if (isList(b.type)) {
                String tag = b.type.equals("ordered") ? "ol" : "ul";
                sb.append('<').append(tag);
                if (b.type.equals("checked")) sb.append(" data-checked=\"true\"");
                if (b.type.equals("unchecked")) sb.append(" data-checked=\"false\"");
                sb.append('>');
                String type = b.type;
                while (i < blocks.size() && blocks.get(i).type.equals(type)) {
                    Block li = blocks.get(i++);
                    sb.append("<li").append(classAttr(li)).append('>');
                    appendRuns(sb, li);
                    sb.append("</li>");
                }
                sb.append("</").append(tag).append('>');
                continue;
            }
            if (b.type.equals("raw")) {
                for (Run r : b.runs) {
                    if (r.embed != null) sb.append(r.embed);
                    else sb.append(escape(r.text));
                }
            } else {
                String tag = b.type.equals("ordered") ? "p" : b.type;
                sb.append('<').append(tag).append(classAttr(b)).append('>');
                appendRuns(sb, b);
                sb.append("</").append(tag).append('>');
            }
            i++;
        }
        return sb.toString();
    }

    private static String classAttr(Block b) {
        StringBuilder c = new StringBuilder();
        if (b.align != null && !b.align.isEmpty()) c.append("ql-align-").append(b.align);
        if (b.indent > 0) {
            if (c.length() > 0) c.append(' ');
            c.append("ql-indent-").append(b.indent);
        }
        return c.length() == 0 ? "" : " class=\"" + c + "\"";
    }

    private static void appendRuns(StringBuilder sb, Block b) {
        if (b.runs.isEmpty()) {
            sb.append("<br>");
            return;
        }
        for (Run r : b.runs) {
            List<String> close = new ArrayList<>();
            Map<String, String> a = r.attrs;
            if (a.containsKey("link")) {
                sb.append("<a href=\"").append(escapeAttr(a.get("link"))).append("\" rel=\"noopener noreferrer\" target=\"_blank\">");
                close.add("</a>");
            }
            StringBuilder style = new StringBuilder();
            if (a.containsKey("color")) style.append("color: ").append(a.get("color")).append(';');
            if (a.containsKey("background")) {
                if (style.length() > 0) style.append(' ');
                style.append("background-color: ").append(a.get("background")).append(';');
            }
            if (style.length() > 0 || a.containsKey("size")) {
                sb.append("<span");
                if (a.containsKey("size")) sb.append(" class=\"ql-size-").append(escapeAttr(a.get("size"))).append('"');
                if (style.length() > 0) sb.append(" style=\"").append(escapeAttr(style.toString())).append('"');
                sb.append('>');
                close.add("</span>");
            }
            if (a.containsKey("bold")) { sb.append("<strong>"); close.add("</strong>"); }
            if (a.containsKey("italic")) { sb.append("<em>"); close.add("</em>"); }
            if (a.containsKey("underline")) { sb.append("<u>"); close.add("</u>"); }
            if (a.containsKey("strike")) { sb.append("<s>"); close.add("</s>"); }
            if ("sub".equals(a.get("script"))) { sb.append("<sub>"); close.add("</sub>"); }
            if ("super".equals(a.get("script"))) { sb.append("<sup>"); close.add("</sup>"); }
            sb.append(r.embed != null ? r.embed : escape(r.text));
            for (int k = close.size() - 1; k >= 0; k--) sb.append(close.get(k));
        }
    }

    static boolean isList(String type) {
        return type.equals("ordered") || type.equals("bullet") || type.equals("checked") || type.equals("unchecked");
    }

    /** Merges neighbouring text runs with equal formats and drops empty ones. */
    void normalize() {
        for (Block b : blocks) {
            List<Run> out = new ArrayList<>();
            for (Run r : b.runs) {
                if (r.embed == null && r.text.isEmpty()) continue;
                Run last = out.isEmpty() ? null : out.get(out.size() - 1);
                if (last != null && last.embed == null && r.embed == null && last.attrs.equals(r.attrs)) {
                    last.text = last.text + r.text;
                } else {
                    out.add(r);
                }
            }
            b.runs.clear();
            b.runs.addAll(out);
        }
        if (blocks.isEmpty()) blocks.add(new Block());
    }

    // ---- positions ----

    int clip(int index) {
        int max = Math.max(0, length() - 1);
        return Math.max(0, Math.min(index, max));
    }

    /** Index of the block holding document position index (a line end belongs to its line). */
    private int blockAt(int index) {
        int off = 0;
        for (int i = 0; i < blocks.size(); i++) {
            int len = blocks.get(i).contentLength();
            if (index <= off + len) return i;
            off += len + 1;
        }
        return blocks.size() - 1;
    }

    private int blockStart(int blockIndex) {
        int off = 0;
        for (int i = 0; i < blockIndex; i++) off += blocks.get(i).contentLength() + 1;
        return off;
    }

    /** Makes a run boundary at index; returns the block index and the run position to insert at. */
    private int[] splitAt(int index) {
        int bi = blockAt(index);
        Block b = blocks.get(bi);
        int pos = index - blockStart(bi);
        int off = 0;
        for (int ri = 0; ri < b.runs.size(); ri++) {
            Run r = b.runs.get(ri);
            int len = r.length();
            if (pos == off) return new int[]{bi, ri};
            if (pos < off + len) {
                // only text runs are longer than 1, so this is a text run
                Run tail = r.copyWith(r.text.substring(pos - off));
                r.text = r.text.substring(0, pos - off);
                b.runs.add(ri + 1, tail);
                return new int[]{bi, ri + 1};
            }
            off += len;
        }
        return new int[]{bi, b.runs.size()};
    }

    /** The runs inside [start, end), after splitting at both ends. */
    private List<Run> runsIn(int start, int end) {
        List<Run> out = new ArrayList<>();
        if (end <= start) return out;
        splitAt(start);
        splitAt(end);
        int off = 0;
        for (Block b : blocks) {
            for (Run r : b.runs) {
                int len = r.length();
                if (off >= start && off + len <= end) out.add(r);
                off += len;
            }
            off += 1;
        }
        return out;
    }

    /** Blocks touched by [start, start + length]; a caret touches its own line. */
    List<Block> linesIn(int start, int length) {
        List<Block> out = new ArrayList<>();
        int end = start + length;
        int off = 0;
        for (Block b : blocks) {
            int len = b.contentLength();
            if (off <= end && off + len >= start) out.add(b);
            if (off > end) break;
            off += len + 1;
        }
        return out;
    }

    // ---- inline formats ----

    boolean allHave(int start, int length, String key, String value) {
        List<Run> runs = runsIn(start, start + length);
        normalize();
        if (runs.isEmpty()) return false;
        for (Run r : runs) {
            String v = r.attrs.get(key);
            if (v == null || (value != null && !value.equals(v))) return false;
        }
        return true;
    }

    /**
     * Edits in this stub change only this model and notify nobody, whereas Quill's formatText,
     * insertText, insertEmbed and deleteText each emit a text-change event.
     */
    void formatText(int start, int length, String key, String value) {
        for (Run r : runsIn(start, start + length)) {
            // Every key lands in the runs' inline attributes, including a block format such as
            // header or list, while Quill's formatText applies a block format to the lines that
            // the range touches.
            if (value == null) r.attrs.remove(key);
            else r.attrs.put(key, value);
        }
        normalize();
    }

    /** Inline formats at a caret: those of the run before it, or after it at a line start. */
    Map<String, String> formatAt(int index) {
        int bi = blockAt(index);
        Block b = blocks.get(bi);
        int pos = index - blockStart(bi);
        int off = 0;
        Run before = null;
        Run after = null;
        for (Run r : b.runs) {
            int len = r.length();
            if (off < pos) before = r;
            if (after == null && off + len > pos) after = r;
            off += len;
        }
        Run r = before != null ? before : after;
        return r == null ? new TreeMap<>() : new TreeMap<>(r.attrs);
    }

    /** Quill's getFormat(index, length): inline formats common to the range, plus the first line's. */
    Map<String, Object> getFormat(int start, int length) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, String> common;
        if (length <= 0) {
            common = formatAt(start);
        } else {
            List<Run> runs = runsIn(start, start + length);
            normalize();
            common = null;
            for (Run r : runs) {
                if (common == null) {
                    common = new TreeMap<>(r.attrs);
                } else {
                    // Here an inline format whose values differ across the range is dropped,
                    // whereas Quill's getFormat keeps such a format and gives it as an array of
                    // the differing values.
                    common.entrySet().removeIf(e -> !e.getValue().equals(r.attrs.get(e.getKey())));
                }
            }
            if (common == null) common = new TreeMap<>();
        }
        for (Map.Entry<String, String> e : common.entrySet()) {
            String k = e.getKey();
            if (k.equals("bold") || k.equals("italic") || k.equals("underline") || k.equals("strike")) {
                out.put(k, Boolean.TRUE);
            } else {
                out.put(k, e.getValue());
            }
        }
        // Only the first touched line gives block formats here, while Quill's getFormat combines
        // the line formats of every line in the range.
        List<Block> lines = linesIn(start, Math.max(length, 0));
        if (!lines.isEmpty()) {
            Block b = lines.get(0);
            if (b.type.length() == 2 && b.type.charAt(0) == 'h') out.put("header", b.type.charAt(1) - '0');
            if (isList(b.type)) out.put("list", b.type);
            if (b.type.equals("blockquote")) out.put("blockquote", Boolean.TRUE);
            if (b.type.equals("pre")) out.put("code-block", Boolean.TRUE);
            if (b.align != null) out.put("align", b.align);
            if (b.indent > 0) out.put("indent", b.indent);
        }
        return out;
    }

    // ---- editing ----

    void insertText(int index, String text, Map<String, String> attrs) {
        String[] lines = text.split("\n", -1);
        int at = index;
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                splitLine(at);
                at += 1;
            }
            if (!lines[i].isEmpty()) {
                int[] p = splitAt(at);
                Run r = new Run();
                r.text = lines[i];
                if (attrs != null) r.attrs.putAll(attrs);
                blocks.get(p[0]).runs.add(p[1], r);
                at += lines[i].length();
            }
        }
        normalize();
    }

    /** Breaks the line at index; the new line keeps the block format (a heading becomes a paragraph). */
    private void splitLine(int index) {
        int[] p = splitAt(index);
        Block b = blocks.get(p[0]);
        Block nb = b.emptyLike();
        List<Run> tail = new ArrayList<>(b.runs.subList(p[1], b.runs.size()));
        b.runs.subList(p[1], b.runs.size()).clear();
        nb.runs.addAll(tail);
        blocks.add(p[0] + 1, nb);
    }

    void insertEmbed(int index, String html) {
        int[] p = splitAt(index);
        Run r = new Run();
        r.embed = html;
        blocks.get(p[0]).runs.add(p[1], r);
        normalize();
    }

    /** Puts an embed on a line of its own after the line holding index (a divider or a table). */
    void insertBlockEmbed(int index, String html) {
        int bi = blockAt(index);
        Block raw = new Block();
        raw.type = "raw";
        Run r = new Run();
        r.embed = html;
        raw.runs.add(r);
        blocks.add(bi + 1, raw);
        if (bi + 2 >= blocks.size()) blocks.add(new Block());
    }

    void deleteText(int index, int length) {
        if (length <= 0) return;
        int end = Math.min(index + length, length() - 1);
        // line ends inside [index, end) join their line with the next one
        List<Integer> joinAt = new ArrayList<>();
        int off = 0;
        for (int i = 0; i < blocks.size() - 1; i++) {
            int lineEnd = off + blocks.get(i).contentLength();
            if (lineEnd >= index && lineEnd < end) joinAt.add(i);
            off = lineEnd + 1;
        }
        List<Run> inside = runsIn(index, end);
        for (Block b : blocks) b.runs.removeIf(r -> inside.stream().anyMatch(x -> x == r));
        // The joined line keeps the earlier block's format in this stub, while in Quill a block
        // format belongs to the line's newline, so deleting that newline leaves the merged line
        // with the later line's format.
        for (int k = joinAt.size() - 1; k >= 0; k--) {
            int i = joinAt.get(k);
            Block next = blocks.remove(i + 1);
            blocks.get(i).runs.addAll(next.runs);
        }
        normalize();
    }

    // ---- line formats ----

    void setLineType(int start, int length, String type) {
        for (Block b : linesIn(start, length)) b.type = type;
    }

    boolean allLines(int start, int length, String type) {
        List<Block> lines = linesIn(start, length);
        if (lines.isEmpty()) return false;
        for (Block b : lines) if (!b.type.equals(type)) return false;
        return true;
    }

    // ---- HTML reading ----

    private final class Parser {
        private final String s;
        private int i;
        private Block current;
        private boolean currentFromTag;
        private final Deque<String[]> inline = new ArrayDeque<>();
        private final Deque<String> lists = new ArrayDeque<>();

        Parser(String s) {
            this.s = s;
        }

        void parse() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (c == '<') {
                    if (s.startsWith("<!--", i)) {
                        int e = s.indexOf("-->", i + 4);
                        i = e < 0 ? s.length() : e + 3;
                        continue;
                    }
                    int e = findTagEnd(i);
                    if (e < 0) {
                        text(s.substring(i));
                        i = s.length();
                        break;
                    }
                    String tag = s.substring(i + 1, e);
                    i = e + 1;
                    tag(tag);
                } else {
                    int e = s.indexOf('<', i);
                    if (e < 0) e = s.length();
                    text(s.substring(i, e));
                    i = e;
                }
            }
        }

        private int findTagEnd(int from) {
            char quote = 0;
            for (int k = from + 1; k < s.length(); k++) {
                char c = s.charAt(k);
                if (quote != 0) {
                    if (c == quote) quote = 0;
                } else if (c == '"' || c == '\'') {
                    quote = c;
                } else if (c == '>') {
                    return k;
                }
            }
            return -1;
        }

        private void tag(String raw) {
            boolean end = raw.startsWith("/");
            String body = end ? raw.substring(1) : raw;
            if (body.endsWith("/")) body = body.substring(0, body.length() - 1);
            body = body.trim();
            int sp = 0;
            while (sp < body.length() && !Character.isWhitespace(body.charAt(sp))) sp++;
            String name = body.substring(0, sp).toLowerCase(Locale.US);
            Map<String, String> attrs = parseAttrs(body.substring(sp));
            if (end) endTag(name);
            else startTag(name, attrs, raw);
        }

        private void startTag(String name, Map<String, String> attrs, String raw) {
            switch (name) {
                case "p": case "div": case "h1": case "h2": case "h3": case "h4": case "h5": case "h6":
                case "blockquote": case "pre": {
                    Block b = newBlock(name.equals("div") ? "p" : name);
                    lineAttrs(b, attrs);
                    currentFromTag = true;
                    return;
                }
                case "ol":
                    lists.push("ordered");
                    return;
                case "ul": {
                    String checked = attrs.get("data-checked");
                    lists.push(checked == null ? "bullet" : ("true".equals(checked) ? "checked" : "unchecked"));
                    return;
                }
                case "li": {
                    String type = lists.isEmpty() ? "bullet" : lists.peek();
                    String dataList = attrs.get("data-list");
                    if (dataList != null) type = dataList;
                    Block b = newBlock(type);
                    lineAttrs(b, attrs);
                    currentFromTag = true;
                    return;
                }
                case "br":
                    if (current != null && !current.runs.isEmpty()) {
                        Block b = current.emptyLike();
                        b.type = current.type;
                        blocks.add(b);
                        current = b;
                    }
                    return;
                case "img": {
                    ensureBlock();
                    Run r = new Run();
                    r.embed = "<" + raw + ">";
                    current.runs.add(r);
                    return;
                }
                case "hr": {
                    current = null;
                    Block b = new Block();
                    b.type = "raw";
                    Run r = new Run();
                    r.embed = "<hr>";
                    b.runs.add(r);
                    blocks.add(b);
                    return;
                }
                case "table": {
                    int depth = 1;
                    int start = i - raw.length() - 2;
                    int k = i;
                    String lower = s.toLowerCase(Locale.US);
                    while (depth > 0) {
                        int open = lower.indexOf("<table", k);
                        int close = lower.indexOf("</table>", k);
                        if (close < 0) { k = s.length(); break; }
                        if (open >= 0 && open < close) { depth++; k = open + 6; }
                        else { depth--; k = close + 8; }
                    }
                    current = null;
                    Block b = new Block();
                    b.type = "raw";
                    Run r = new Run();
                    r.embed = s.substring(start, k);
                    b.runs.add(r);
                    blocks.add(b);
                    i = k;
                    return;
                }
                case "script": case "style": {
                    int e = s.toLowerCase(Locale.US).indexOf("</" + name, i);
                    i = e < 0 ? s.length() : e;
                    return;
                }
                default:
                    inline.push(inlineFrame(name, attrs));
            }
        }

        private String[] inlineFrame(String name, Map<String, String> attrs) {
            List<String> f = new ArrayList<>();
            f.add(name);
            switch (name) {
                case "strong": case "b": f.add("bold"); f.add("true"); break;
                case "em": case "i": f.add("italic"); f.add("true"); break;
                case "u": f.add("underline"); f.add("true"); break;
                case "s": case "strike": case "del": f.add("strike"); f.add("true"); break;
                case "sub": f.add("script"); f.add("sub"); break;
                case "sup": f.add("script"); f.add("super"); break;
                case "a":
                    if (attrs.containsKey("href")) { f.add("link"); f.add(attrs.get("href")); }
                    break;
                case "font":
                    if (attrs.containsKey("color")) { f.add("color"); f.add(attrs.get("color")); }
                    break;
                default:
                    break;
            }
            String style = attrs.get("style");
            if (style != null) {
                for (String decl : style.split(";")) {
                    int c = decl.indexOf(':');
                    if (c < 0) continue;
                    String k = decl.substring(0, c).trim().toLowerCase(Locale.US);
                    String v = decl.substring(c + 1).trim();
                    if (k.equals("color")) { f.add("color"); f.add(v); }
                    if (k.equals("background-color")) { f.add("background"); f.add(v); }
                }
            }
            String cls = attrs.get("class");
            if (cls != null) {
                for (String c : cls.split("\\s+")) {
                    if (c.startsWith("ql-size-")) { f.add("size"); f.add(c.substring(8)); }
                }
            }
            return f.toArray(new String[0]);
        }

        private void endTag(String name) {
            switch (name) {
                case "p": case "div": case "h1": case "h2": case "h3": case "h4": case "h5": case "h6":
                case "blockquote": case "pre": case "li":
                    current = null;
                    return;
                case "ol": case "ul":
                    if (!lists.isEmpty()) lists.pop();
                    current = null;
                    return;
                default:
                    for (String[] f : inline) {
                        if (f[0].equals(name)) {
                            inline.remove(f);
                            return;
                        }
                    }
            }
        }

        private void lineAttrs(Block b, Map<String, String> attrs) {
            String cls = attrs.get("class");
            if (cls != null) {
                for (String c : cls.split("\\s+")) {
                    if (c.startsWith("ql-align-")) b.align = c.substring(9);
                    if (c.startsWith("ql-indent-")) {
                        try {
                            b.indent = Integer.parseInt(c.substring(10));
                        } catch (NumberFormatException ignored) {
                            // not an indent level
                        }
                    }
                }
            }
            String style = attrs.get("style");
            if (style != null) {
                for (String decl : style.split(";")) {
                    int c = decl.indexOf(':');
                    if (c > 0 && decl.substring(0, c).trim().equalsIgnoreCase("text-align")) {
                        String v = decl.substring(c + 1).trim();
                        b.align = v.equals("left") ? null : v;
                    }
                }
            }
        }

        private Block newBlock(String type) {
            Block b = new Block();
            b.type = type;
            blocks.add(b);
            current = b;
            return b;
        }

        private void ensureBlock() {
            if (current == null) {
                newBlock("p");
                currentFromTag = false;
            }
        }

        private void text(String raw) {
            String t = decode(raw);
            if (current == null && t.trim().isEmpty()) return;
            ensureBlock();
            boolean pre = current.type.equals("pre");
            if (!pre) t = t.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ');
            String[] parts = pre ? t.split("\n", -1) : new String[]{t};
            for (int k = 0; k < parts.length; k++) {
                if (k > 0) {
                    Block b = current.emptyLike();
                    b.type = current.type;
                    blocks.add(b);
                    current = b;
                }
                if (parts[k].isEmpty()) continue;
                Run r = new Run();
                r.text = parts[k];
                // outer frames first, so inner ones win
                List<String[]> frames = new ArrayList<>(inline);
                for (int f = frames.size() - 1; f >= 0; f--) {
                    String[] fr = frames.get(f);
                    for (int a = 1; a + 1 < fr.length; a += 2) r.attrs.put(fr[a], fr[a + 1]);
                }
                current.runs.add(r);
            }
        }
    }

    static Map<String, String> parseAttrs(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        int i = 0;
        while (i < s.length()) {
            while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == '/')) i++;
            int ns = i;
            while (i < s.length() && !Character.isWhitespace(s.charAt(i)) && s.charAt(i) != '=' && s.charAt(i) != '/') i++;
            if (ns == i) {
                i++;
                continue;
            }
            String name = s.substring(ns, i).toLowerCase(Locale.US);
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            String value = "";
            if (i < s.length() && s.charAt(i) == '=') {
                i++;
                while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
                if (i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\'')) {
                    char q = s.charAt(i);
                    int e = s.indexOf(q, i + 1);
                    if (e < 0) e = s.length();
                    value = s.substring(i + 1, e);
                    i = Math.min(e + 1, s.length());
                } else {
                    int vs = i;
                    while (i < s.length() && !Character.isWhitespace(s.charAt(i))) i++;
                    value = s.substring(vs, i);
                }
            }
            out.put(name, decode(value));
        }
        return out;
    }

    static String decode(String s) {
        if (s.indexOf('&') < 0) return s;
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            int semi = c == '&' ? s.indexOf(';', i) : -1;
            if (semi > i && semi - i <= 10) {
                String ent = s.substring(i + 1, semi);
                String rep = null;
                switch (ent) {
                    case "amp": rep = "&"; break;
                    case "lt": rep = "<"; break;
                    case "gt": rep = ">"; break;
                    case "quot": rep = "\""; break;
                    case "apos": rep = "'"; break;
                    case "nbsp": rep = "\u00a0"; break;
                    default:
                        try {
                            if (ent.startsWith("#x") || ent.startsWith("#X")) {
                                rep = new String(Character.toChars(Integer.parseInt(ent.substring(2), 16)));
                            } else if (ent.startsWith("#")) {
                                rep = new String(Character.toChars(Integer.parseInt(ent.substring(1))));
                            }
                        } catch (IllegalArgumentException ignored) {
                            rep = null;
                        }
                }
                if (rep != null) {
                    sb.append(rep);
                    i = semi + 1;
                    continue;
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\u00a0", "&nbsp;");
    }

    static String escapeAttr(String s) {
        return escape(s).replace("\"", "&quot;");
    }
}

/*
 * Builds the editor screen's view tree in code and keeps references to its parts, so the other
 * methods can show, hide, tint or fill them. createView has to run first: the show, hide, restore
 * and smart-note methods read the views it stores, and they return early or fall back while those
 * are null. setupListeners subscribes consumers on the EventBus and records each one, so
 * removeListeners can undo exactly those. Many public properties are second names that read and
 * write the same backing field.
 */
package app.editor.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.Editor
import events.EventBus
import events.ResultConsumer
import com.ebolo.krichtexteditor.ui.widgets.ColorPaletteView
import com.ebolo.krichtexteditor.ui.widgets.TextEditorWebView
import com.google.android.material.textfield.TextInputEditText
import fragments.EditorFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.sdk27.coroutines.onClick
import su.valvitro.memorieskeeper.adapter.TempSmartNotesBottomAdapter
import su.valvitro.memorieskeeper.model.SmartNote

/**
 * The layout of the editor fragment (KRichEditor's KRichEditorFragmentLayout as the app changed it):
 * the note's header with its icons, the editor page, the smart notes list, the format bar and the
 * format menu. Toolbar buttons run editor commands through [m] and [l]; the editor's style events
 * tint them back. The settings block of the fragment fills the public fields before createView.
 */
class EditorPresenter {

    /** Format buttons by command type; tinted [O] when the format is on, [P] when off. */
    @JvmField val b: MutableMap<Int, ImageView> = LinkedHashMap()
    /** Heading and block buttons of the format menu by command type. */
    @JvmField val d_4: MutableMap<Int, ImageView> = LinkedHashMap()
    /**
     * These getters hand out the maps themselves, not copies, so buttons that createView adds
     * later show up through them too.
     */
    val imageViews: Map<Int, ImageView> get() = b
    val headingImages: Map<Int, ImageView> get() = d_4
    /** Other views tinted with [tintColor] (the menu button). */
    val tintedViews: MutableMap<Int, View> = LinkedHashMap()

    /** Colour resources of active and inactive buttons. */
    @JvmField var O: Int = android.R.color.holo_blue_dark
    @JvmField var P: Int = android.R.color.darker_gray
    /**
     * Second name for P, the inactive colour resource that createView applies to every bar and
     * menu button.
     */
    var tintColor: Int
        get() = P
        set(value) {
            P = value
        }

    /** Text changes: (editor id, plain text). */
    @JvmField var T: ((String, String) -> Any?)? = null
    /**
     * Shares the slot T with color64, so whichever of the two is assigned last is the one that
     * text change events call.
     */
    var itemListener: ((String, String) -> Any?)?
        get() = T
        set(value) {
            T = value
        }
    /** Editor events: (editor id, event name). */
    @JvmField var U: ((String, String) -> Any?)? = null
    /** A link under the caret: (editor id, link, last touch point). */
    var valueCallback: ((String, String, FloatArray?) -> Any?)? = null

    /** The root view. */
    @JvmField var l: View? = null

    /** Buttons in the format bar, in order. */
    var buttons: List<Int> = listOf(35, 36, 28, 29, 6, 7, 8, 11, 9, 10, 23, 24, 25, 26, 27, 19, 20, 21, 22, 32, 33)
    var imageButtonAction: (() -> Any?)? = null
    /** The open file's id; the page's events carry it as the editor id. */
    var fileId: String? = null
        set(value) {
            // The id is kept before it is sent, so createView can send it again if no editor is
            // bound yet.
            field = value
            // Before createView, pageEditor is null and nothing is sent. A null id is sent as an
            // empty string.
            pageEditor?.runCommand(38, value ?: "")
        }
    /**
     * Written only by createView; the fileId setter reaches the page through it.
     */
    private var pageEditor: Editor? = null
    var color: Int = Color.WHITE
    var touchPoint: FloatArray = floatArrayOf(0f, 0f)
    var floatValues: FloatArray?
        get() = touchPoint
        set(value) {
            // A null assignment resets the point to (0, 0), so touchPoint is never left null.
            touchPoint = value ?: floatArrayOf(0f, 0f)
        }
    var isKeyboardOpen: Boolean = false
    /** Least height (dp) of the format menu while the keyboard is open. */
    var threshold: Int = 240
    var onOverlayVisibilityChanged: ((Int) -> Any?)? = null

    var iconBitmap: Bitmap? = null
    var favouriteBitmap: Bitmap? = null
    var cloudBitmap: Bitmap? = null

    /**
     * The view references below are written only inside this class, mostly by createView, and stay
     * null until it has run.
     */
    var contentView: View? = null
        private set
    var header: LinearLayout? = null
        private set
    var iconView: ImageView? = null
        private set
    var favouriteView: ImageView? = null
        private set
    var cloudView: ImageView? = null
        private set
    var shareView: ImageView? = null
        private set
    var titleView: TextView? = null
        private set
    var formatBar: View? = null
        private set
    val panelView: View? get() = formatBar
    var overlayView: View? = null
        private set
    var animatedImage: ImageView? = null
        private set
    var smartNotesList: RecyclerView? = null
        private set
    var textPalette: ColorPaletteView? = null
        private set
    var backPalette: ColorPaletteView? = null
        private set
    var layoutManager: LinearLayoutManager? = null
        private set

    // The names the editor screen's settings block (app.ui2.EditorConfigurator) fills.
    /** The file's smart notes adapter in smart notes modes 1 and 2, which the smart notes list shows (NoteCalendarCallback marks the picked note in it). */
    var smartNoteAdapter: RecyclerView.Adapter<*>? = null
    /** The page's placeholder. */
    var query: String = ""
    var toolbar: Activity? = null
    var keyboard: Boolean = false
    var getMenu: Boolean = false
    var getEditable: Boolean = true
    /**
     * Same slot as imageButtonAction, which m runs when button type 28 is tapped.
     */
    var picker: (() -> Any?)?
        get() = imageButtonAction
        set(value) {
            imageButtonAction = value
        }
    /**
     * bitmaps, times and isHabit are second names for iconBitmap, cloudBitmap and favouriteBitmap.
     * createView reads them once, so assigning them later leaves an existing header unchanged.
     */
    var bitmaps: Bitmap?
        get() = iconBitmap
        set(value) {
            iconBitmap = value
        }
    var times: Bitmap?
        get() = cloudBitmap
        set(value) {
            cloudBitmap = value
        }
    var isHabit: Bitmap?
        get() = favouriteBitmap
        set(value) {
            favouriteBitmap = value
        }
    /**
     * Second name for buttons, which is read only while createView builds the bar. The cached root
     * is not rebuilt when this changes.
     */
    var actuators: List<Int>
        get() = buttons
        set(value) {
            buttons = value
        }
    /** Runs once the page is up, with the page's editable state. */
    var renderer: ((Boolean) -> Any?)? = null
    /**
     * Second name for onOverlayVisibilityChanged, which is called with View.VISIBLE or View.GONE
     * each time the menu button toggles the menu.
     */
    var update: ((Int) -> Any?)?
        get() = onOverlayVisibilityChanged
        set(value) {
            onOverlayVisibilityChanged = value
        }
    var index: Int = -1
    var position: Int = 0
    /** A tap on the page. */
    var archive: (() -> Any?)? = null
    /** Selection changes: (editor id, caret index). */
    var control: ((String, String) -> Any?)? = null
    var color64: ((String, String) -> Any?)?
        get() = T
        set(value) {
            T = value
        }
    var dragOptions: ((String, String) -> Any?)?
        get() = U
        set(value) {
            U = value
        }
    /** A touch on the page: (editor id, touch point). */
    var drawableBorder: ((String, FloatArray) -> Any?)? = null
    var type: ((String, String, FloatArray?) -> Any?)?
        get() = valueCallback
        set(value) {
            valueCallback = value
        }

    private var fragment: EditorFragment? = null
    /**
     * Each subscription made through listen is kept as (channel, event, consumer), so
     * removeListeners can unsubscribe the same objects.
     */
    private val listeners = ArrayList<Triple<String, String, ResultConsumer>>()

    fun createView(ui: AnkoContext<EditorFragment>): View {
        // The tree is built only once. A cached root is detached from its old parent and returned
        // as it is, so a recreated fragment view gets the same views, editor binding and button
        // maps.
        l?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            return it
        }
        val ctx = ui.ctx
        // The owner fragment's editor is the one bound to the web view below.
        val editor = ui.owner.editor
        // Pixel size is dp times density; with density 2.0, the 24 dp marks are 48 px square.
        val dp = ctx.resources.displayMetrics.density
        val root = LinearLayout(ctx)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // header: the note's icon, favourite, cloud and share marks on the note's colour
        val head = LinearLayout(ctx)
        head.orientation = LinearLayout.HORIZONTAL
        head.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        head.setPadding((8 * dp).toInt(), (4 * dp).toInt(), (8 * dp).toInt(), (4 * dp).toInt())
        fun mark(): ImageView = ImageView(ctx).also {
            // Each mark starts hidden, and applyIcon shows it only when it gets a bitmap.
            it.visibility = View.GONE
            head.addView(it, LinearLayout.LayoutParams((24 * dp).toInt(), (24 * dp).toInt()))
        }
        // The tint follows the note colour at build time. White, for example, counts as light, so
        // the icons are tinted black.
        iconView = mark().also { applyIcon(it, iconBitmap, isDark(color)) }
        favouriteView = mark().also { applyIcon(it, favouriteBitmap, isDark(color)) }
        cloudView = mark().also { applyIcon(it, cloudBitmap, isDark(color)) }
        shareView = mark()
        header = head
        root.addView(head, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // This runs after header is assigned; before that point applyColor has no header to paint.
        applyColor(color)

        // the editor page, with the note's text shown above it
        val page = FrameLayout(ctx)
        val webView = TextEditorWebView(ctx)
        // The page is focusable in touch mode so that showKeyboard's requestFocus can move focus
        // to it.
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        page.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val preview = TextView(ctx)
        preview.setPadding((16 * dp).toInt(), (8 * dp).toInt(), (16 * dp).toInt(), (8 * dp).toInt())
        // The preview is added after the web view, so the frame draws it over the top of the page.
        page.addView(preview, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        webView.bindPreview(preview)
        // Each press records the raw screen point and reports it with the file id, and each
        // release runs archive. Returning false leaves the event unconsumed, so the web view still
        // handles the touch.
        webView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchPoint = floatArrayOf(event.rawX, event.rawY)
                drawableBorder?.invoke(fileId ?: "", touchPoint)
            } else if (event.action == MotionEvent.ACTION_UP) {
                archive?.invoke()
            }
            false
        }
        // The wrapper reads getEditable when the editor calls initListener, not now, so a later
        // change to it still counts.
        renderer?.let { done -> editor.initListener = { done(getEditable) } }
        editor.webView = webView
        // pageEditor is set before command 38 goes out, so later fileId changes reach this same
        // editor.
        pageEditor = editor
        editor.runCommand(38, fileId ?: "")
        // The bridge is registered before loadUrl, because a WebView exposes added interfaces only
        // to pages loaded after the call.
        webView.addJavascriptInterface(editor, "KRichEditor")
        webView.loadUrl("file:///android_asset/richEditor.html")
        contentView = webView
        // A height of 0 with weight 1 gives the page whatever height the header, list, menu and
        // bar leave over.
        root.addView(page, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        // smart notes found in the text
        val list = RecyclerView(ctx)
        val manager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        list.layoutManager = manager
        // Without an adapter from the settings block, a TempSmartNotesBottomAdapter is used.
        // showSmartNotes can hand the notes themselves only to that kind.
        list.adapter = smartNoteAdapter ?: TempSmartNotesBottomAdapter()
        list.visibility = View.GONE
        smartNotesList = list
        layoutManager = manager
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // format menu: font size, headings and blocks, text and background colours
        val menu = LinearLayout(ctx)
        menu.orientation = LinearLayout.VERTICAL
        menu.visibility = View.GONE
        val size = TextView(ctx)
        size.text = "normal"
        size.gravity = Gravity.CENTER
        // A tap steps the font size through m with type 2; the label shows the current size.
        size.onClick { m(editor, this@EditorPresenter, ui, ui, 2) }
        titleView = size
        menu.addView(size)
        val headings = LinearLayout(ctx)
        // Each pair is an editor command type and its label. The button is stored in d_4 under
        // that type so style events can find it.
        for ((type, label) in listOf(12 to "P", 13 to "H1", 14 to "H2", 15 to "H3", 16 to "H4", 17 to "H5", 18 to "H6", 31 to "—", 34 to "</>")) {
            val button = labelButton(ctx, label)
            @Suppress("UNCHECKED_CAST")
            button.onClick(handler = HeadingBlockContinuation(type, editor, this, ui, ui, null) as suspend CoroutineScope.(View?) -> Unit)
            d_4[type] = button
            headings.addView(button, LinearLayout.LayoutParams((40 * dp).toInt(), (40 * dp).toInt()))
        }
        menu.addView(headings)
        val textColors = ColorPaletteView(ctx)
        // The callback casts ui to AnkoContextImpl each time a colour is picked, so ui must be of
        // that class.
        textColors.onColorChange { ColorSelectContinuation(textColors, editor, this, ui as AnkoContextImpl<*>, ui as AnkoContextImpl<*>).invoke(it) }
        textPalette = textColors
        menu.addView(textColors)
        val backColors = ColorPaletteView(ctx)
        backColors.onColorChange { ColorPickContinuation(backColors, editor, this, ui as AnkoContextImpl<*>, ui as AnkoContextImpl<*>).invoke(it) }
        backPalette = backColors
        menu.addView(backColors)
        // The menu stays hidden until the menu button toggles it, and hideKeyboard hides it again.
        overlayView = menu
        root.addView(menu, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // format bar: the menu button, then the configured buttons; shown in edit mode
        val bar = LinearLayout(ctx)
        bar.gravity = Gravity.CENTER_VERTICAL
        val menuButton = labelButton(ctx, "≡")
        menuButton.setOnClickListener {
            menu.visibility = if (menu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            onOverlayVisibilityChanged?.invoke(menu.visibility)
        }
        tintedViews[0] = menuButton
        animatedImage = menuButton
        bar.addView(menuButton, LinearLayout.LayoutParams((40 * dp).toInt(), (40 * dp).toInt()))
        val scroll = HorizontalScrollView(ctx)
        val row = LinearLayout(ctx)
        for (type in buttons) {
            // A type without a LABELS entry shows its number; type 3, for example, is labelled
            // "3".
            val button = labelButton(ctx, LABELS[type] ?: type.toString())
            @Suppress("UNCHECKED_CAST")
            button.onClick(handler = FormatButtonContinuation(type, editor, this, ui, ui, null) as suspend CoroutineScope.(View?) -> Unit)
            // A type listed twice keeps only its last button in b, so only that button gets the
            // tint below and the style updates.
            b[type] = button
            row.addView(button, LinearLayout.LayoutParams((40 * dp).toInt(), (40 * dp).toInt()))
        }
        scroll.addView(row)
        bar.addView(scroll, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.visibility = View.GONE
        formatBar = bar
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // P is a colour resource id, resolved through ContextCompat. Every bar and menu button
        // starts in the inactive colour until style events arrive.
        for (button in b.values + d_4.values) button.setColorFilter(ContextCompat.getColor(ctx, P))
        // Caching the root makes later createView calls return it instead of building a new tree.
        l = root
        return root
    }

    /** Subscribes the buttons and callbacks to the editor's events (the fragment's onResume). */
    fun setupListeners(fragment: EditorFragment) {
        // The old subscriptions go first, so calling this again, on each resume for example, does
        // not stack a second set of consumers.
        removeListeners()
        this.fragment = fragment
        // Each button listens on its own style event, for example type 6 on "style_6". Menu
        // buttons also get a second consumer from the next line.
        for (type in b.keys + d_4.keys) listen("style", "style_$type", FragmentBooleanUpdater(fragment, this, type))
        for (type in d_4.keys) listen("style", "style_$type", FragmentBooleanPoster(fragment, this, type))
        listen("style", "style_2", object : ResultConsumer {
            override fun accept(value: Any?) {
                // The view is touched only on the UI thread. A null value shows "normal", and a
                // fragment without an activity drops the update.
                fragment.activity?.runOnUiThread { titleView?.text = (value as String?) ?: "normal" }
            }
        })
        listen("text", "changed", object : ResultConsumer {
            override fun accept(value: Any?) {
                val item = value as Editor.ValueItem
                // Events whose item id is not this fragment's editor id are ignored, so events
                // from another editor do not reach T.
                if (item.itemId == fragment.editor.editorId) fragment.activity?.runOnUiThread { T?.invoke(item.itemId, item.itemValue) }
            }
        })
        listen("editor", "changed", object : ResultConsumer {
            override fun accept(value: Any?) {
                val item = value as Editor.TextItem
                if (item.itemId == fragment.editor.editorId) fragment.activity?.runOnUiThread { U?.invoke(item.itemId, item.itemValue) }
            }
        })
        listen("selection", "changed", object : ResultConsumer {
            override fun accept(value: Any?) {
                val item = value as Editor.ValueItem
                if (item.itemId == fragment.editor.editorId) fragment.activity?.runOnUiThread { control?.invoke(item.itemId, item.itemValue) }
            }
        })
        listen("style_value", "style_29", object : ResultConsumer {
            override fun accept(value: Any?) {
                val item = value as Editor.ValueItem
                // The last touch point is passed as well; the touch listener in createView records
                // it.
                if (item.itemId == fragment.editor.editorId) fragment.activity?.runOnUiThread { valueCallback?.invoke(item.itemId, item.itemValue, floatValues) }
            }
        })
    }

    fun removeListeners() {
        // Unsubscribes the exact consumer objects that were subscribed, then forgets them, so a
        // second call does nothing.
        for ((channel, event, consumer) in listeners) EventBus.getInstance().unsubscribe(channel, event, consumer)
        listeners.clear()
    }

    private fun listen(channel: String, event: String, consumer: ResultConsumer) {
        EventBus.getInstance().subscribe(channel, event, consumer)
        listeners.add(Triple(channel, event, consumer))
    }

    fun applyColor(color: Int) {
        // Only the header background changes. color is not written, so isDark in setShareIcon
        // still judges its current value.
        header?.setBackgroundColor(color)
    }

    fun setShareIcon(bitmap: Bitmap?) {
        val view = shareView ?: return
        applyIcon(view, bitmap, isDark(color))
    }

    fun showSmartNotes(notes: List<SmartNote>) {
        val list = smartNotesList ?: return
        (list.adapter as? TempSmartNotesBottomAdapter)?.let {
            // Only a TempSmartNotesBottomAdapter takes the notes themselves; any other adapter is
            // just told that its data changed.
            it.notes = notes
            it.refresh()
        } ?: list.adapter?.notifyDataSetChanged()
        list.visibility = if (notes.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows the format bar and the keyboard for the editor page. */
    fun showKeyboard(activity: Activity) {
        // The bar is shown before the null check, so it appears even when no page view exists.
        formatBar?.visibility = View.VISIBLE
        val view = contentView ?: return
        view.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(activity: Activity) {
        // Hides the format menu but leaves the format bar showing.
        overlayView?.visibility = View.GONE
        // Without a page view, the decor view's window token is used; both belong to the
        // activity's window.
        val token = (contentView ?: activity.window.decorView).windowToken
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(token, 0)
    }

    fun show(activity: Activity) = showKeyboard(activity)

    fun hide(activity: Activity) = hideKeyboard(activity)

    /** Puts the format menu back to its own height when the keyboard leaves room for it. */
    fun restoreView(activity: Activity) {
        // Does nothing before createView or while the menu has no layout params; the menu gets
        // them when it is added to root.
        val overlay = overlayView ?: return
        val params = overlay.layoutParams ?: return
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        overlay.layoutParams = params
        activity.window?.decorView?.requestLayout()
    }

    /** Fills the link dialog: the selected text and the link, which the positive button applies. */
    class LinkDialogSetup(
        private val field: Ref.ObjectRef<TextInputEditText>,
        private val text: String,
        private val link: String?,
        private val editor: Editor,
        private val withView: AnkoContext<EditorFragment>,
        private val ui: AnkoContext<EditorFragment>,
        private val presenter: EditorPresenter
    ) : (AlertBuilder<*>) -> Unit {
        override fun invoke(builder: AlertBuilder<*>) {
            builder.title = text
            val input = TextInputEditText(builder.ctx)
            input.setText(link ?: "")
            // The field is kept in the shared reference so the OK button reads the text as it
            // stands when tapped.
            field.element = input
            builder.customView = input
            builder.positiveButton(builder.ctx.getString(android.R.string.ok)) {
                // Command 29 gets the edited link, or an empty string if the field is missing or
                // empty.
                editor.runCommand(29, field.element?.text?.toString() ?: "")
            }
            builder.negativeButton(builder.ctx.getString(android.R.string.cancel)) { it.dismiss() }
        }
    }

    companion object {
        private val LABELS = mapOf(
            35 to "↶", 36 to "↷", 28 to "img", 29 to "link", 6 to "B", 7 to "I", 8 to "U", 11 to "S",
            9 to "x₂", 10 to "x²", 23 to "1.", 24 to "•", 25 to "☑", 26 to "→", 27 to "←",
            19 to "⇤", 20 to "↔", 21 to "⇥", 22 to "≣", 32 to "❝", 33 to "{}"
        )

        /**
         * Weighted brightness on 0..255 with integer division. Pure red, for example, gives 255 ×
         * 299 / 1000 = 76, which is below 128, so it counts as dark.
         */
        private fun isDark(color: Int): Boolean =
            (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 < 128

        /** Shows bitmap in view, tinted white on a dark panel and black on a light one; hides it without one. */
        @JvmStatic
        fun applyIcon(view: ImageView, bitmap: Bitmap?, dark: Boolean) {
            if (bitmap == null) {
                view.setImageDrawable(null)
                view.visibility = View.GONE
            } else {
                view.setImageBitmap(bitmap)
                view.setColorFilter(if (dark) Color.WHITE else Color.BLACK)
                view.visibility = View.VISIBLE
            }
        }

        /**
         * A toolbar button's action: the image button runs the image action, the link button asks
         * for the selection first (SelectionCallback), the font size button steps through the sizes,
         * and every other type is an editor command.
         */
        @JvmStatic
        fun m(editor: Editor, presenter: EditorPresenter, withView: AnkoContext<EditorFragment>, ui: AnkoContext<EditorFragment>, type: Int) {
            // For example, from "large" (index 1) the next size is "huge", and "small" wraps to
            // "normal". A label not in the list gives index -1 and so also "normal".
            when (type) {
                28 -> presenter.imageButtonAction?.invoke()
                29 -> editor.evaluate("javascript:getSelection()", SelectionCallback(editor, presenter, withView, ui) as android.webkit.ValueCallback<String?>)
                2 -> {
                    val sizes = listOf("normal", "large", "huge", "small")
                    val now = presenter.titleView?.text?.toString() ?: "normal"
                    editor.runCommand(2, sizes[(sizes.indexOf(now) + 1) % sizes.size])
                }
                else -> editor.runCommand(type)
            }
        }

        /** A colour button's action: type 4 sets the text colour, 5 the background. */
        @JvmStatic
        fun l(editor: Editor, presenter: EditorPresenter, withView: AnkoContext<EditorFragment>, ui: AnkoContext<EditorFragment>, type: Int, color: String) {
            editor.runCommand(type, color)
        }

        private fun labelButton(ctx: Context, label: String): ImageView {
            val button = ImageView(ctx)
            button.setImageDrawable(LabelDrawable(label, ctx.resources.displayMetrics.density))
            // CENTER does no scaling, so the 32 dp label sits centred in its 40 dp button.
            button.scaleType = ImageView.ScaleType.CENTER
            return button
        }
    }

    /** Draws a short label; the ImageView's colour filter tints it. */
    private class LabelDrawable(private val label: String, density: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 16 * density
            textAlign = Paint.Align.CENTER
            color = Color.BLACK
        }
        private val size = (32 * density).toInt()

        override fun draw(canvas: Canvas) {
            val r = bounds
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs are centred vertically in the bounds.
            canvas.drawText(label, r.exactCenterX(), r.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint)
        }

        override fun getIntrinsicWidth() = size
        override fun getIntrinsicHeight() = size
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            // ImageView.setColorFilter reaches this drawable, so a button's tint recolours the
            // black label text.
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}

package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.editor.Editor
import app.editor.ui.EditorPresenter
import org.jetbrains.anko.AnkoContextImpl

/**
 * The rich-text editor fragment (KRichEditor's KRichEditorFragment as the app changed it): its
 * [editor] drives the page that [EditorPresenter] lays out. [settings] fills the layout's fields
 * before the view is made.
 */
class EditorFragment : Fragment() {
    @JvmField val editor = Editor()
    private val layout = EditorPresenter()
    var settings: ((EditorPresenter) -> Unit)? = null

    val webEditor: Editor get() = editor
    val keyboardPanel: EditorPresenter get() = layout

    fun panel(): EditorPresenter = layout

    fun getPresenter(): EditorPresenter = layout

    /** requireContext(), under the name the layout code calls it by. */
    fun G0(): Context = requireContext()

    /** getActivity(), under the name the layout code calls it by. */
    fun T(): FragmentActivity? = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        settings?.invoke(layout)
        return layout.createView(AnkoContextImpl(requireContext(), this, false))
    }

    override fun onResume() {
        layout.setupListeners(this)
        super.onResume()
    }

    override fun onPause() {
        layout.removeListeners()
        super.onPause()
    }
}

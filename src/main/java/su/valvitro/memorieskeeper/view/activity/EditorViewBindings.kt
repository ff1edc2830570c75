package su.valvitro.memorieskeeper.view.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.binding.SearchBarBinding
import bindings.CardScrollBinding
import com.google.android.material.appbar.MaterialToolbar
import su.valvitro.memorieskeeper.R

/*
 * activity_editor_view's view names for the slots of the shared bindings AEditorView uses:
 * CardScrollBinding as built by its mode-0 constructor (the order AEditorView passes the views in)
 * and the search_layout bar of SearchBarBinding, whose searchLine the binding doesn't keep.
 */

internal val CardScrollBinding.backButton: ImageButton get() = scrollView as ImageButton

internal val CardScrollBinding.blocker: FrameLayout get() = footerView as FrameLayout

internal val CardScrollBinding.blurToolbarParent: RelativeLayout get() = rootLayout

internal val CardScrollBinding.controllerLayout: LinearLayout get() = textView as LinearLayout

internal val CardScrollBinding.editModeButton: ImageButton get() = cardOne as ImageButton

internal val CardScrollBinding.editorToolbar: MaterialToolbar get() = toolbar

internal val CardScrollBinding.nextButton: ImageButton get() = cardTwo as ImageButton

internal val CardScrollBinding.relativeLayoutEditor: RelativeLayout get() = secondLayout

internal val SearchBarBinding.searchLine: View get() = root.findViewById(R.id.searchLine)

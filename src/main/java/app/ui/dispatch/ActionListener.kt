package app.ui.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import bg.n
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.oblafen.kotlin.agendacalendarview.agenda.AgendaView
import ui3.b_2
import dialogs.DialogHelper
import app.ui2.LoginDialogListener as UserDisabledAction
import items.DrawerItem
import java.text.ParseException
import retrofit2.HttpException
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.lib.ColorPaletteView
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew
import su.valvitro.memorieskeeper.view.activity.ALogin
import su.valvitro.memorieskeeper.view.activity.ARegistration
import su.valvitro.memorieskeeper.view.activity.AResetPassword
import su.valvitro.memorieskeeper.view.fragment.FDrawer

/**
 * kind picks the owner type that accept() and d() cast to. Each callback casts owner, so the
 * listener must be built with the owner type that the invoked callback expects.
 */
class ActionListener(
    private val kind: Int,
    private val owner: Any
) : ActivityResultCallback<ActivityResult>, qk.b_2, wc.c_2.a_2, pg.o_2.b_2, ColorPaletteView.OnColorSelectedListener, me.b_2<Any?>, p2.a_2 {
    override fun onColorSelected(s: String) {
        owner as AFolderEditNew
        owner.colorPreview().setColor(Color.parseColor(s))
    }

    override fun onActivityResult(result: ActivityResult) {
        owner as ImagePickerActivity
        val cropProvider = owner.mCropProvider
        val activity = cropProvider.a
        if (result.resultCode == Activity.RESULT_OK) {
            // This is the uCrop output extra. A missing URI is reported as a crop failure.
            val uri = result.data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            if (uri != null) {
                activity.y = uri
                if (activity.r != null) {
                    uri.path
                    activity.x = null
                }

                // When c(uri) is true, the URI goes to fd.h_2.s and the activity is not finished
                // here. Otherwise the cropped URI is returned at once, with its path in
                // extra.file_path.
                if (activity.mCompressionProvider.c(uri)) {
                    val compressionProvider = activity.mCompressionProvider
                    fd.h_2.s(b_2.c(compressionProvider.a), null, i4.c_2(compressionProvider, uri, null), 3)
                } else {
                    val intent = Intent().apply {
                        data = uri
                        putExtra("extra.file_path", uri.path)
                    }
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            } else {
                cropProvider.b(R.string.error_failed_to_crop_image)
            }
        } else {
            // Any result other than RESULT_OK, such as a cancelled crop, takes this path.
            cropProvider.a()
            activity.N0()
        }
    }

    override fun c(p0: Any) {
        owner as AgendaView
        when (p0) {
            is a7.d_2 -> {
                val agendaListView = owner.agendaListView
                throw NullPointerException()
            }
            is a7.c_2 -> {
                // This is three day cells high. For example, a 48 px day_cell_height gives 144.
                owner.b((3 * owner.resources.getDimension(R.dimen.day_cell_height)).toInt())
            }
        }
    }

    override fun accept(p0: Any?) {
        when (kind) {
            7 -> {
                owner as ALogin
                owner.progressDialog.dismiss()
                try {
                    // A failure that is not an HttpException fails this cast, and the catch shows
                    // "Connection error!".
                    val body = (p0 as HttpException).response()?.errorBody()?.string()!!
                    p0.printStackTrace()
                    Log.d(owner.logTag, body)

                    when {
                        // Server error bodies are matched by their text, so these literals must
                        // keep matching what the server sends.
                        n.Q(body, "User is not found!", false) -> {
                            DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), owner.resources.getString(R.string.user_is_not_found))
                        }
                        n.Q(body, "Bad credentials", false) -> {
                            DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), owner.resources.getString(R.string.wrong_password))
                        }
                        else -> {
                            DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), "Error: $body")
                        }
                    }
                    // "User is disabled" matches neither branch above, so the generic "Error:"
                    // message shows first and the disabled dialog follows it.
                    if (n.Q(body, "User is disabled", false)) {
                        DialogHelper.showUserDisabledDialog(
                            h2.c_2(g2.b_2.WRAP_CONTENT),
                            (owner.binding.emailInput.inputView as EditText).text.toString(),
                            owner,
                            UserDisabledAction(owner)
                        )
                    }
                } catch (e: ClassCastException) {
                    DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), "Connection error!")
                }
            }
            8 -> {
                owner as ARegistration
                owner.progressDialog.dismiss()
                try {
                    val body = (p0 as HttpException).response()?.errorBody()?.string()!!
                    p0.printStackTrace()
                    if (n.Q(body, "Email is already in use!", false)) {
                        DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), owner.resources.getString(R.string.email_in_use))
                    } else {
                        DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), body)
                    }
                } catch (e: ClassCastException) {
                    DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), "Connection error!")
                }
            }
            9 -> {
                owner as AResetPassword
                owner.progressDialog.dismiss()
                try {
                    val body = (p0 as HttpException).response()?.errorBody()?.string()!!
                    p0.printStackTrace()
                    // Reset-password uses the same error mapping as registration.
                    if (n.Q(body, "Email is already in use!", false)) {
                        DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), owner.resources.getString(R.string.email_in_use))
                    } else {
                        DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), body)
                    }
                } catch (e: ClassCastException) {
                    DialogHelper.showMessage(owner, h2.c_2(g2.b_2.WRAP_CONTENT), "Connection error!")
                }
            }
            else -> {
                owner as FDrawer
                // A null item skips selection, but the adapter is still refreshed.
                val uuid = (p0 as DrawerItem?)?.id
                if (uuid != null) {
                    owner.selectItem(uuid)
                }
                owner.itemsAdapter().update()
            }
        }
    }

    @Throws(bc.f_2::class, ParseException::class)
    override fun d(i: wc.i_2): Any {
        val source = i.a
        val request = i.b
        // Kind 3 expects a tc.c_2 owner and yields an ic.b_2. Every other kind expects a cd.b_2
        // owner and yields an lc.a_2.
        return when (kind) {
            3 -> {
                owner as tc.c_2
                val adapter = owner.c
                (fg.o_2.g(id.c_2::class.java, adapter.a(), adapter, request) as hd.d_2).a(hc.c_2(source.a.a)) as ic.b_2
            }
            else -> {
                owner as cd.b_2
                val adapter = owner.d
                (fg.o_2.g(ld.a_2::class.java, adapter.a(), adapter, request) as hd.d_2).a(hc.c_2(source.a.a)) as lc.a_2
            }
        }
    }
}

/*
 * Shared helpers cover four areas: a permission check that also consults the app-op mode, dialog
 * helpers that attach a custom layout and read theme fonts and colors, reflection helpers that
 * inspect and rebuild generic types, and small formatting and range utilities. Each show*Dialog
 * method follows one order: create the dialog, attach its layout with setCustomView, show it,
 * fetch the layout back with getCustomView2, then fill its texts and bind click handlers that hold
 * the caller's callback and the dialog. getCustomView2 throws when no layout was attached, so
 * setCustomView must come first.
 */
package app.util

import android.app.AppOpsManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel as f0_2
import androidx.lifecycle.viewModelScope

import androidx.core.content.res.ResourcesCompat

import base.BaseActivity

import ui.checkbox.ViewBinder

import dg.a0_2
import dg.o1_2

import app.ui2.ActivationCodeCallback
import app.ui2.ActivationCodeCoroutine
import app.ui2.ActivationCodeDialogAction
import app.ui2.DialogDismissNoOp
import app.ui2.DialogEditHandler
import app.ui2.DialogHandler
import app.ui2.DialogHandlerPair
import app.ui2.DismissVerifyCodeCoroutine
import app.ui2.EmptyDialogAction
import app.ui2.InfoDialogShower
import dialogs.MessageDialogShower
import app.ui2.NoDialogCancelCoroutine
import app.ui2.NoOpDialogCallbackFour
import app.ui2.VerifyCodeSubmit
import app.ui2.YesNoDialogConfirmAction

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.ArrayList
import java.util.Objects

import k0.b_2

import kf.f_2

import kotlinx.coroutines.internal.q_2

import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.view.activity.ABackup

import z.k_2
import z.l_2

object AppUtils {
    var cachedBoolean: Boolean? = null
    var appContext: Context? = null


    /**
     * The result is PackageManager.PERMISSION_DENIED (-1) when the runtime permission is not held,
     * and -2 when it is held but its app op is not MODE_ALLOWED. Otherwise it is
     * PERMISSION_GRANTED (0). The op check runs only when k_2.d yields an op, which is tried on
     * API 23 and later; with no op, the runtime grant alone decides.
     */
    fun getPermissionStatus(context: Context, permission: String): Int {
        val pid: Int = android.os.Process.myPid()
        val uid: Int = android.os.Process.myUid()
        var packageName: String? = context.getPackageName()
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED
        } else {
            val SDK_INT = Build.VERSION.SDK_INT
            val op: String? =
                if (SDK_INT >= Build.VERSION_CODES.M) k_2.d(permission) else null

            if (op != null) {
                if (packageName == null) {
                    val packages: Array<String>? =
                        context.getPackageManager().getPackagesForUid(uid)
                    // With no package for this uid there is nothing to check the op against, so
                    // the permission counts as denied.
                    if (packages == null || packages.size <= 0) {
                        return PackageManager.PERMISSION_DENIED
                    }
                    packageName = packages[0]
                }
                val currentUid = android.os.Process.myUid()
                val currentPkgName = context.getPackageName()
                var appOpsMode: Int = AppOpsManager.MODE_IGNORED
                if (currentUid == uid && b_2.a(currentPkgName, packageName)) {
                    // On API 29 and later the op is checked for the Binder calling uid with
                    // packageName. Only if that is allowed is it checked again for this uid with
                    // l_2.b(context), so both checks must allow it.
                    if (SDK_INT >= Build.VERSION_CODES.Q) {
                        val appOpsManager = l_2.c(context)
                        appOpsMode = l_2.a(
                            appOpsManager,
                            op,
                            Binder.getCallingUid(),
                            packageName
                        )
                        if (appOpsMode == AppOpsManager.MODE_ALLOWED) {
                            appOpsMode = l_2.a(
                                appOpsManager,
                                op,
                                uid,
                                l_2.b(context)
                            )
                        }
                    } else if (SDK_INT >= Build.VERSION_CODES.M) {
                        appOpsMode =
                            k_2.c(k_2.a(context, AppOpsManager::class.java), op, packageName)
                    }
                } else if (SDK_INT >= Build.VERSION_CODES.M) {
                    appOpsMode =
                        k_2.c(k_2.a(context, AppOpsManager::class.java), op, packageName)
                }
                // the app op can still deny a permission that has been granted
                if (appOpsMode != AppOpsManager.MODE_ALLOWED) {
                    // Returning -2 keeps an app-op refusal apart from a plain denial (-1), so
                    // callers can tell the two cases apart.
                    return -2
                }
            }
            return PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * A null resId, which is the default, throws IllegalArgumentException, so every caller must
     * pass a layout. getCustomView2 later returns the view added here.
     */
    @JvmStatic fun setCustomView(dialog: g2.d_2, @LayoutRes resId: Int? = null) {
        if (resId == null) {
            throw IllegalArgumentException("customView: You must specify a resource ID or literal value")
        }
        dialog.config["md.custom_view_no_vertical_padding"] = false
        dialog.view.contentLayout.addCustomView(resId, null, true, false, true)
    }

    /**
     * Reads the font resource that the attribute points to in the dialog window context's theme.
     * The result is null when the attribute gives resource id 0, when the context is restricted,
     * or when loading throws; in that last case the stack trace is printed. The typed array is
     * recycled on every path.
     */
    fun resolveFont(dialog: g2.d_2, @AttrRes res: Int? = null): Typeface? {
        if (res == null) {
            throw IllegalArgumentException("font: You must specify a resource ID or literal value")
        }
        requireNotNull(res)
        val context = dialog.windowContext
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(res))
        try {
            val resId = typedArray.getResourceId(0, 0)
            var typeface: Typeface? = null
            if (resId != 0) {
                try {
                    if (!context.isRestricted) {
                        typeface = ResourcesCompat.getFont(context, resId)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return typeface
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Throws IllegalStateException unless setCustomView was called on this dialog first.
     */
    @JvmStatic fun getCustomView2(dialog: g2.d_2): View {
        return dialog.view.contentLayout.customView ?: throw IllegalStateException(
            "You have not setup this dialog as a customView dialog."
        )
    }

    /**
     * AndroidX cancels this scope when the ViewModel is cleared, so work launched in it stops with
     * the model.
     */
    @JvmStatic fun getViewModelScope(vm: f0_2): kotlinx.coroutines.CoroutineScope {
        return vm.viewModelScope
    }

    /**
     * Returns true when the primary text color is dark, i.e. the theme is light.
     */
    fun isLightTheme(context: Context): Boolean {

        val bk_color = com.afollestad.materialdialogs.utils.MDUtil.resolveColor(context, null, android.R.attr.textColorPrimary)

        if (bk_color != 0) {
            val Rb = 0.299
            val Gb = 0.587
            val Bb = 0.114
            // Weights the red, green and blue channels of the primary text color by 0.299, 0.587
            // and 0.114, scales the sum to 0..1 and subtracts it from 1. Black text gives 1.0, so
            // the result is true. White text gives 0.0. Mid gray 128 gives about 0.498, just under
            // the 0.5 threshold, so the result is false. A resolved color of 0 skips the math and
            // returns false.
            val contrast: Double = 1 - (Rb * Color.red(bk_color) + Gb * Color.green(bk_color) + Bb * Color.blue(
                bk_color
            )) / 255
            return contrast >= 0.5
        }
        return false
    }


    fun isMediaStoreUri(uri: Uri?): Boolean {
        return (uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme
                && MediaStore.AUTHORITY == uri.authority)
    }

    /**
     * Pairs each type argument with the raw class's type variable at the same index. A
     * non-wildcard argument counts as specific. A wildcard whose upper bounds contain one of the
     * variable's bounds counts as an Object wildcard when that bound is Object, and as a bounded
     * wildcard otherwise. A wildcard matching none of the bounds also counts as specific. For
     * List<?>, Object matches E's bound, so the result is true. For a plain T, ? extends Number
     * matches nothing and counts as specific.
     */
    fun isWildcardParameterized(type: ParameterizedType): Boolean {
        val typeVariables = (type.rawType as Class<*>).typeParameters

        var hasObjectWildcard = false
        var hasBoundedWildcard = false
        var hasSpecificType = false

        typeVariables.forEachIndexed { index, typeVariable ->
            val typeArgument: Type = type.actualTypeArguments[index]
            if (typeArgument is WildcardType) {
                val bound = typeVariable.bounds.firstOrNull { bound ->
                    typeArgument.upperBounds.indexOf(bound) >= 0
                }
                when {
                    bound == null -> hasSpecificType = true
                    bound == Any::class.java -> hasObjectWildcard = true
                    else -> hasBoundedWildcard = true
                }
            } else {
                hasSpecificType = true
            }
        }

        // wildcards bounded by Object cannot be mixed with specific type arguments
        if (hasObjectWildcard && hasSpecificType) {
            throw IllegalArgumentException("Either none or all type parameters can be wildcard in $type")
        }

        // Map<String, ?> mixes a specific argument with an Object wildcard, so it throws above.
        // Arguments that are all specific give false.
        return hasObjectWildcard || hasBoundedWildcard && !hasSpecificType
    }

    /**
     * Replaces each wildcard argument with its first upper bound and rebuilds nested arguments
     * recursively; a non-parameterized type is returned as is. For example, List<? extends Number>
     * becomes List<Number>. A ? super X wildcard has Object as its upper bound, so it becomes
     * Object.
     */
    fun canonicalizeType(type: Type): Type {
        if (type is ParameterizedType) {
            val parameterizedType = type
            val actualTypeArguments = parameterizedType.actualTypeArguments
            val typeArguments = actualTypeArguments.map { t: Type ->
                if (t is WildcardType) t.upperBounds[0] else t
            }
            val typeArgumentsArray = typeArguments.map { type ->
                canonicalizeType(type)
            }.toTypedArray()
            val rawType = parameterizedType.rawType
            Objects.requireNonNull(rawType)
            Objects.requireNonNull(typeArgumentsArray)
            if (rawType !is Class<*>) {
                throw IllegalArgumentException("rawType must be of type Class, but was $rawType")
            }
            val typeParameters = rawType.typeParameters
            val expectedCount = typeParameters.size
            val actualCount = typeArgumentsArray.size
            // The argument count must equal the raw class's type parameter count; otherwise the
            // thrown message names both numbers.
            if (actualCount != expectedCount) {
                throw IllegalArgumentException(
                    "${rawType.name} requires $expectedCount type arguments, but got $actualCount"
                )
            }
            // Each new argument, mapped through a_2.e, must be assignable to every bound of its
            // type variable mapped the same way. A replacement that breaks a declared bound is
            // rejected here.
            for (i in 0 until expectedCount) {
                val typeArgument = typeArgumentsArray[i]
                val rawArgument = com.google.gson.internal.a_2.e(typeArgument)
                val typeVariable = typeParameters[i]
                for (bound in typeVariable.bounds) {
                    if (!com.google.gson.internal.a_2.e(bound).isAssignableFrom(rawArgument)) {
                        throw IllegalArgumentException(
                            "Type argument $typeArgument does not satisfy bounds for type variable $typeVariable declared by $rawType"
                        )
                    }
                }
            }
            // The rebuilt type comes from a_2.b_2, which receives null, the raw class and the new
            // arguments, and is then passed through TypeToken.get.
            return com.google.gson.reflect.TypeToken.get(
                com.google.gson.internal.a_2.b_2(null, rawType, typeArgumentsArray)
            ).type
        }
        return type
    }

    fun resolveColor(
        dialog: g2.d_2,
        @AttrRes attr: Int? = null,
        fallback: (() -> Int)? = null
    ): Int {
        if (attr != null) {
            val typedArray = dialog.windowContext.theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                // A themed color of 0 counts as unset, so fallback is invoked if given, and 0 is
                // returned if not. A truly transparent black color therefore also takes the
                // fallback.
                return typedArray.getColor(0, 0).takeUnless { it == 0 } ?: fallback?.invoke() ?: 0
            } finally {
                typedArray.recycle()
            }
        }
        // Without an attribute, fallback is ignored and the result is what a0.a_2.b returns for
        // the window context and 0.
        return attr.let { a0.a_2.b(dialog.windowContext, 0) }
    }

    /**
     * The activate button's handler holds the callback, the dialog and the code field. The resend
     * handler holds only the callback and the dialog, so only the activate path can read the
     * entered code.
     */
    fun showActivationDialog(modelTitle: h2.c_2,sended_email_address:String,activity:BaseActivity,activation_callback: ActivationCodeCallback) {

        val dialog = g2.d_2(activity, modelTitle)

        AppUtils.setCustomView(dialog, R.layout.dialog_activation_user)
        dialog.cornerRadius(16.0f)
        dialog.show()

        i2.b_2.d(dialog, EmptyDialogAction.INSTANCE)

        val customView: View = AppUtils.getCustomView2(dialog)

        // Each id must exist in dialog_activation_user; because the declared types are non-null, a
        // missing view throws on assignment.
        val descriptionText: TextView = customView.findViewById(R.id.descriptionText)
        val activateButton: Button = customView.findViewById(R.id.activateButton)
        val resendButton: Button = customView.findViewById(R.id.resendButton)
        val codeEditText: EditText = customView.findViewById(R.id.codeEditText)

        val format = activity.resources.getString(R.string.now_an_activation_code_will_be_sent_to)
        descriptionText.setText(String.format(format, arrayOf<Any>(sended_email_address)[0]))

        ViewBinder.bindClickListener(
            activateButton,
            ActivationCodeCoroutine(
                activation_callback,
                dialog,
                codeEditText,
                null
            )
        )
        ViewBinder.bindClickListener(
            resendButton,
            ActivationCodeDialogAction(
                activation_callback,
                dialog,
                null
            )
        )
    }

    @JvmStatic fun showMessage(
        ctx: Context,
        title: h2.c_2?,
        msg: String
    ) {
        // Nothing is shown from here directly: the MessageDialogShower and the context are handed
        // to yh.l_2.a.
        yh.l_2.a(
            ctx, MessageDialogShower(
                ctx,
                title,
                msg
            )
        )
    }

    @JvmStatic fun showMessageWithCallback(
        ctx: Context,
        title: h2.c_2?,
        msg: String,
        callback: DialogHandler?
    ) {
        yh.l_2.a(
            ctx, InfoDialogShower(
                ctx,
                title,
                msg,
                callback
            )
        )
    }

    /** The account-change confirmation: the verification-code dialog for the user's e-mail. */
    @JvmStatic
    fun showAccountDialog(modelTitle: h2.c_2, email: String, context: Context, callback: DialogEditHandler) =
        showVerifyDialog(modelTitle, email, context, callback)

    /** An error text in the message dialog. */
    @JvmStatic
    fun showErrorDialog(ctx: Context, title: h2.c_2?, msg: String) = showMessage(ctx, title, msg)

    /** The message dialog whose OK button also calls callback. */
    @JvmStatic
    fun showMessageDialog(ctx: Context, title: h2.c_2?, msg: String, callback: DialogHandler?) =
        showMessageWithCallback(ctx, title, msg, callback)

    /**
     * Uses the same construction as showActivationDialog, but with the dialog_verify layout and
     * any Context. The submit handler gets the code field, the resend handler does not, and
     * i2.b_2.d receives DialogDismissNoOp.
     */
    @JvmStatic fun showVerifyDialog(
        modelTitle: h2.c_2,
        sended_email_address: String,
        context: Context,
        verify_callback: DialogEditHandler
    ) {
        val dialog = g2.d_2(context, modelTitle)

        AppUtils.setCustomView(
            dialog,
            R.layout.dialog_verify
        )
        dialog.cornerRadius(16.0f)
        dialog.show()

        i2.b_2.d(dialog, DialogDismissNoOp.INSTANCE)

        val customView: View = AppUtils.getCustomView2(dialog)

        val descriptionText: TextView =
            customView.findViewById(R.id.descriptionText)
        val submitButton: Button =
            customView.findViewById(R.id.submitButton)
        val resendButton: Button =
            customView.findViewById(R.id.resendButton)
        val codeEditText: EditText =
            customView.findViewById(R.id.codeEditText)

        val format: String = context.getResources()
            .getString(R.string.now_an_verify_code_will_be_sent_to)

        descriptionText.text = String.format(format, arrayOf<Any>(sended_email_address)[0])

        ViewBinder.bindClickListener(
            submitButton,
            VerifyCodeSubmit(
                verify_callback,
                dialog,
                codeEditText,
                null
            )
        )
        ViewBinder.bindClickListener(
            resendButton,
            DismissVerifyCodeCoroutine(
                verify_callback,
                dialog,
                null
            )
        )
    }


    /**
     * The dialog header comes from title. message fills the view with id textViewTitle, and
     * label_sumary fills textViewText. Both button handlers hold the same DialogHandlerPair and
     * the dialog.
     */
    @JvmStatic fun showYesNoDialog(
        title: h2.c_2,
        message: String,
        label_sumary: String,
        activity: ABackup,
        callback: DialogHandlerPair
    ) {
        val dialog = g2.d_2(activity, title)
        AppUtils.setCustomView(dialog, R.layout.dialog_yesno)
        dialog.cornerRadius(16.0f)
        dialog.show()

        i2.b_2.d(dialog, NoOpDialogCallbackFour)

        val customView: View = AppUtils.getCustomView2(dialog)

        val textViewTitle: TextView = customView.findViewById(R.id.textViewTitle)
        val textViewText: TextView = customView.findViewById(R.id.textViewText)
        val btnOui: Button = customView.findViewById(R.id.yesButton)
        val btnNon: Button = customView.findViewById(R.id.noButton)

        textViewTitle.setText(message)
        textViewText.setText(label_sumary)


        ViewBinder.bindClickListener(
            btnOui,
            YesNoDialogConfirmAction(
                callback,
                dialog,
                null
            )
        )
        ViewBinder.bindClickListener(
            btnNon,
            NoDialogCancelCoroutine(
                callback,
                dialog,
                null
            )
        )
    }

    /**
     * Provides a short identifier for a given object: its class name and
     * its hash code in hexadecimal, joined by `@`.
     *
     * @return the identifier of the passed object,
     * or `<null>` if the object itself is `null`.
     */
    fun identityString(obj:Any?): String {
        // Uses obj.hashCode(), so a class that overrides it shows that value. A negative code
        // keeps its sign: -255 gives "-ff".
        return obj?.let{
                val clsName: String = sf.x_2.a(obj.javaClass).java.name
                val hashCode: Int = obj.hashCode()
                val hex_hash: String = hashCode.toString(16)
                return "$clsName@$hex_hash"
            }?: "<null>"
    }

    /**
     * Ensures that a value does not go outside the specified range.
     *
     * @param value The value to be constrained.
     * @param min   The minimum value of the range.
     * @param max   The maximum value of the range.
     * @return The value constrained within the range [min, max].
     */
    fun clamp(value: Int, min: Int, max: Int): Int {
        // min is checked before max, so when min exceeds max a low value gets min: clamp(5, 10, 0)
        // returns 10.
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

}

// Stand-in: com.github.Drjacky:ImagePicker 2.x (not served): ImagePicker.with(activity) and the
// Builder calls the app makes. There is no crop or resize engine: createIntent hands on an intent
// that picks one image through the system picker, whose result data is the image's content URI.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {
    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var crop = false
        private var cropFreeStyle = false
        private var maxWidth = 0
        private var maxHeight = 0
        private var keepRatio = false

        fun crop(): Builder = apply { crop = true }

        fun cropFreeStyle(): Builder = apply { cropFreeStyle = true }

        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean = false): Builder = apply {
            maxWidth = width
            maxHeight = height
            this.keepRatio = keepRatio
        }

        /** Hands the picking intent to onResult, which starts it for a result. */
        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            onResult(intent)
        }
    }
}

/*
 * Completes an image insertion once the page reports the selection, using the "index" from the
 * JSON reply as the insertion point. options[0] chooses the path: true passes options[1] as a Uri
 * and options[2] as a Context to insertImage, while false embeds options[1] as an image URL
 * string. Any parse, cast or missing-key failure is caught and shown as a toast.
 */
package app.editor

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.widget.Toast
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

class SelectionCallback(val options: Array<out Any>, val editor: Editor): ValueCallback<String?> {
    override fun onReceiveValue(s: String?) {
        try {
            // With fewer than two options no path can be chosen, so a toast is shown and nothing
            // is inserted.
            if(options.size < 2) {
                editor.webView?.context?.let {
                    Toast.makeText(it, "Missing param(s)!",
                        Toast.LENGTH_SHORT).show()
                }
                return
            }
            val gson = Gson()
            val map = gson.fromJson<Map<String, Int>>(s ?: "")
            if(options[0] as Boolean) {
                editor.insertImage(map["index"]!!, options[2] as Context,
                    options[1] as Uri)
            } else {
                val js = "javascript:insertEmbed(${map["index"]!!}, 'image', " +
                        "${gson.toJson(options[1] as String)})"
                editor.evaluate(js, null)
            }
        } catch(e: Exception) {
            e.printStackTrace()
            editor.webView?.context?.let {
                Toast.makeText(it, "Something went wrong! Param?",
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
}

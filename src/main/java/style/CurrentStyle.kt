package style

import com.google.gson.annotations.SerializedName

/**
 * The format at the editor's selection, as the page reports it to updateCurrentStyle (Quill's
 * getFormat keys). Unset formats stay null.
 */
class CurrentStyle {
    @SerializedName("bold") var isBold: Boolean? = null
    @SerializedName("italic") var isItalic: Boolean? = null
    @SerializedName("underline") var isUnderline: Boolean? = null
    @SerializedName("strike") var isStrikethrough: Boolean? = null
    @SerializedName("code-view") var isCodeView: Boolean? = null
    @SerializedName("blockquote") var isBlockquote: Boolean? = null
    @SerializedName("code-block") var isPre: Boolean? = null
    @SerializedName("header") var heading: Int? = null
    @SerializedName("script") var script: String? = null
    @SerializedName("align") var alignment: String? = null
    @SerializedName("list") var listType: String? = null
    @SerializedName("size") var fontSize: String? = null
    @SerializedName("link") var url: String? = null
}

package iconpack

import androidx.annotation.XmlRes
import iconmodel.ColorCategory
import iconmodel.ColorItem
import iconmodel.TagEntry
import java.util.Locale

/**
 * An icon pack: icons, categories and tags, filled by App.loadIconPack. Lookups fall back to the
 * [parent] pack. [tagsXml] is the XML resource of the tag labels (0 for none).
 */
class ColorCatalog(
    val parent: ColorCatalog?,
    val locales: List<Locale>,
    @XmlRes val tagsXml: Int
) {
    val icons: MutableMap<Int, ColorItem> = LinkedHashMap()
    val categories: MutableMap<Int, ColorCategory> = LinkedHashMap()
    val tags: MutableMap<String, TagEntry> = LinkedHashMap()

    fun getIcon(id: Int): ColorItem? = icons[id] ?: parent?.getIcon(id)

    fun getCategory(id: Int): ColorCategory? = categories[id] ?: parent?.getCategory(id)

    /** The icons of this pack and its parents; an icon here replaces a parent's with the same id. */
    fun getAllIcons(): List<ColorItem> {
        val all = LinkedHashMap<Int, ColorItem>()
        parent?.getAllIcons()?.forEach { all[it.id] = it }
        all.putAll(icons)
        return ArrayList(all.values)
    }

    // The callers also spell getIcon `c` and `getItem`, and read the icons as a list `b` or
    // `items` (to pick one at a random index).

    fun c(id: Int): ColorItem? = getIcon(id)

    fun getItem(id: Int): ColorItem? = getIcon(id)

    val b: List<ColorItem>
        get() = getAllIcons()

    val items: List<ColorItem>
        get() = getAllIcons()
}

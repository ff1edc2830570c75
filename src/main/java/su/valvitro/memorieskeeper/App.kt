/*
 * Starts the application's services in a fixed order when the process is created: dependency
 * injection, endpoint configuration, crash reporting, Realm, the icon catalog, the widget updater,
 * preferences and analytics. The icon catalog is built by loadIconPack in three passes: it parses
 * the icon XML into icons and categories, then parses the tag XML into labels and aliases, and
 * then creates a Drawable for each icon. New entries are collected in local maps and merged into
 * the catalog only after each file has been read. The companion object exposes the context and
 * instance that onCreate assigns.
 */
package su.valvitro.memorieskeeper

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.Xml
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.gson.internal.i_2
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.config.AcraInitializer
import app.config.AppConfig
import app.di2.ActivityModule
import app.di2.AppModule
import app.di2.DataModule
import app.di2.ExtraModule
import app.di2.FilesModule as FlModule
import app.di2.NetworkModule
import app.di2.FileUsersModule as WlModule
import iconmodel.ColorCategory
import iconmodel.ColorItem
import iconmodel.GroupTag
import iconmodel.TagEntry
import iconpack.ColorCatalog
import iconpack.IconPackBuilder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.ExecutorService
import logging.MainThreadHolder
import org.acra.ACRA
import org.acra.config.CoreConfigurationBuilder
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.startKoin
import org.xmlpull.v1.XmlPullParser
import prefs.SettingsStore
import app.files.FileRepository
import app.files.RealmInitializer2
import app.files.RealmManager
import textutil.Normalizer
import app.dialog.UiUtils
import app.ui.dispatch.WidgetUpdater

/**
 * Application class for initializing the app.
 */
class App : Application() {
    /**
     * Preferences wrapper, assigned in onCreate after the widget updater has run. It is built on
     * the same private SharedPreferences file that the analytics block reads.
     */
    var settings: SettingsStore? = null
    /**
     * Assigned only as the last step of loadIconPack, so it stays null until the catalog has been
     * fully built.
     */
    var iconPack: ColorCatalog? = null
    /**
     * Created and updated in onCreate, then updated once more and released in onTerminate.
     */
    var serviceManager: WidgetUpdater? = null

    // Dependency injection
    private val injectedApplication: Application by inject()

    /**
     * The order matters in two places. Koin modules are started before anything else runs. The
     * settings field is created before the final theme call, which dereferences it with !!.
     */
    override fun onCreate() {
        super.onCreate()
        // The module list is loaded in one call, so the modules' definitions are registered before
        // the rest of onCreate runs.
        startKoin(
            this,
            listOf(
                DataModule.dataModule, NetworkModule.networkModule,
                ActivityModule.activityModule, WlModule.fileUsersModule, FlModule.filesModule,
                ExtraModule.extraModule, AppModule.appModule
            )
        )
        AppConfig.apply {
            deviceId = if (settingsLazy.value.isLocalServerEnabled()) {
                accessToken = settingsLazy.value.getLocalServerHost()
                "http://$accessToken:$localPort/api/auth".also { refreshToken = it }
                "http://$accessToken:$localPort/api/v$maxRetries"
            } else {
                // Without a local server, the fixed host is used over https on port 443.
                accessToken = "api.service.example"
                "https://$accessToken:443/api/auth".also { refreshToken = it }
                "https://$accessToken:443/api/v$maxRetries"
            }
        }
        try {
            appContext = applicationContext
        } catch (e: Throwable) {
            MainThreadHolder.logError(e.message)
        }
        // AcraInitializer fills the builder before ACRA.init reads it, so the configuration has to
        // be complete before init.
        val acraBuilder = CoreConfigurationBuilder(this)
        AcraInitializer(this).invoke(acraBuilder)
        ACRA.init(this, acraBuilder)
        // Second chance to set appContext if the earlier assignment failed. It is reached only
        // after ACRA has been initialised.
        if (appContext == null) appContext = applicationContext
        // Publishes the instance for static access. Until this line runs, reading the lateinit
        // field throws.
        instance = this

        RealmInitializer2.init(this)

        // Builds the icon catalog synchronously on the startup path, before the widget updater is
        // created.
        loadIconPack()

        serviceManager = WidgetUpdater(this)
        serviceManager?.update()
        RealmManager()
        FileRepository()

        // Uses the app name as the preferences file name, in private mode.
        settings = SettingsStore(getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE))

        // Statistics sending follows the "statistics.enable" preference from the same preferences
        // file and defaults to true when the key is absent. Location tracking is turned off.
        with(YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .withLocationTracking(false)
            .withStatisticsSending( getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).getBoolean("statistics.enable",true))
            .build()
        ) {
            YandexMetrica.activate(applicationContext, this)
            YandexMetrica.enableActivityAutoTracking(this@App)
        }

        YandexMetrica.reportEvent("AppMetrica activated!")
        // Passes the stored theme mode on at the end of startup. Because of the !!, a null
        // returned by settings or getThemeMode stops onCreate here.
        i_2.g(settings?.getThemeMode()!!)
    }

    /**
     * Updates the widgets one last time before releasing the updater, so the update still has a
     * live manager to work with.
     */
    override fun onTerminate() {
        super.onTerminate()
        serviceManager?.update()
        serviceManager?.release()
    }

    /**
     * Load icons from XML resources
     */
    fun loadIconPack() {
        // Every validation error in both XML passes goes through UiUtils.fail. Each parser is
        // closed in a finally block, whatever way the loop exits.
        val context = applicationContext
        val drawableLoader = IconPackBuilder(this)
        // The catalog starts with six locales and the default tags resource. Icons and categories
        // are added to it only after the icon file has been parsed.
        val pack = ColorCatalog(
            null,
            locales = listOf(
                Locale("en"), Locale("fr"),
                Locale("es"), Locale("de"),
                Locale("pt"), Locale("ru")
            ),
            tagsXml = R.xml.iconpack_default_tags
        )

        // These maps collect new entries so that duplicate IDs within this file can be detected.
        // They keep the order in which entries appear in the XML.
        val newIcons = LinkedHashMap<Int, ColorItem>()
        val newCategories = LinkedHashMap<Int, ColorCategory>()
        val iconsXml = R.xml.iconpack_default_icons
        val parser = context.resources.getXml(iconsXml)
        try {
        // Parser state: categoryId is -1 outside a category element. documentStarted requires the
        // root element to be icons. iconStarted rejects any element nested inside an icon.
        var eventType = parser.eventType
        var categoryId = -1
        var documentStarted = false
        var iconStarted = false
        var defaultWidth = 0
        var defaultHeight = 0
        while (eventType != XmlPullParser.END_DOCUMENT) {
            val element = parser.name
            if (eventType == XmlPullParser.START_TAG) {
                if (element == "icons") {
                    // Global width and height come from the root element and default to 24 when
                    // the attribute is missing.
                    defaultWidth = parseNonNegativeInt(parser.getAttributeValue(null, "width"),
                        "global icon width") ?: 24
                    defaultHeight = parseNonNegativeInt(parser.getAttributeValue(null, "height"),
                        "global icon height") ?: 24
                    documentStarted = true
                } else {
                    if (!documentStarted) UiUtils.fail("Invalid root element <$element>.")
                    if (iconStarted) UiUtils.fail("Icon element cannot have body.")
                    when (element) {
                        "category" -> {
                            if (categoryId != -1) UiUtils.fail("Nested category element is not allowed.")
                            val id = parseNonNegativeInt(parser.getAttributeValue(null, "id"), "category ID")
                                ?: UiUtils.fail("Category must have an ID.")
                            val nameAttr = parser.getAttributeValue(null, "name")
                            val nameRes: Int
                            val name: String
                            if (nameAttr != null) {
                                // A name starting with "@string/" is resolved by name; "@string/"
                                // is 8 characters long, hence substring(8). Any other name
                                // starting with "@" is read as a numeric resource ID. A plain name
                                // is used as-is, with nameRes 0.
                                if (nameAttr.startsWith('@')) {
                                    nameRes = if (nameAttr.startsWith("@string/")) {
                                        context.resources.getIdentifier(nameAttr.substring(8), "string",
                                            context.packageName)
                                    } else {
                                        nameAttr.substring(1).toIntOrNull() ?: 0
                                    }
                                    name = context.getString(nameRes)
                                } else {
                                    nameRes = 0
                                    name = nameAttr
                                }
                            } else {
                                // Without a name attribute the category must already exist in the pack
                                val existing = pack.getCategory(id)
                                    ?: UiUtils.fail("Missing name for category ID $id.")
                                // A category without a name reuses the resource and text of the
                                // category with the same ID that already exists in the pack.
                                nameRes = existing.nameRes
                                name = existing.name
                            }
                            val category = ColorCategory(id, nameRes, name)
                            categoryId = category.id
                            if (newCategories.containsKey(categoryId)) {
                                UiUtils.fail("Duplicate category ID '$categoryId' in same file.")
                            }
                            // categoryId stays set until the matching end tag, so icons inside the
                            // element inherit it and a nested category is rejected.
                            newCategories[categoryId] = category
                        }
                        "icon" -> {
                            val id = parseNonNegativeInt(parser.getAttributeValue(null, "id"), "icon ID")
                                ?: UiUtils.fail("Icon must have an ID.")
                            val existing = pack.getIcon(id)
                            // The category is chosen in this order: the explicit attribute, then
                            // the category of the existing icon with that ID, then the enclosing
                            // category element. Outside any category this gives -1.
                            val iconCategoryId = parseNonNegativeInt(parser.getAttributeValue(null, "category"),
                                "icon category ID") ?: existing?.categoryId ?: categoryId
                            val tagsAttr = parser.getAttributeValue(null, "tags")
                            val tags: List<String>
                            if (tagsAttr != null) {
                                // Tags are split on commas without trimming. Any tag starting with
                                // an underscore is also registered in the pack as a GroupTag.
                                tags = tagsAttr.split(',')
                                for (tag in tags) {
                                    if (tag.startsWith('_')) {
                                        pack.tags[tag] = GroupTag(tag)
                                    }
                                }
                            } else {
                                tags = existing?.tags ?: emptyList()
                            }
                            // Path data falls back to the existing icon and then to an empty
                            // string. An icon may have only a drawable source, only path data, or
                            // both.
                            val pathData = parser.getAttributeValue(null, "path") ?: existing?.pathData ?: ""
                            val src = parser.getAttributeValue(null, "src")
                            var srcId: Int? = null
                            if (src != null && src.startsWith('@')) {
                                // "@drawable/name" is resolved by name; "@drawable/" is 10
                                // characters long. Any other "@" value is read as a number, and a
                                // non-numeric value gives null.
                                srcId = if (src.startsWith("@drawable/")) {
                                    context.resources.getIdentifier(src.substring(10), "drawable",
                                        context.packageName)
                                } else {
                                    src.substring(1).toIntOrNull()
                                }
                            }
                            if (srcId == null) {
                                srcId = existing?.srcId
                            }
                            // Validation fails only when both sources are absent. A path made only
                            // of whitespace counts as absent.
                            if (pathData.isBlank() && srcId == null) {
                                UiUtils.fail("Icon ID $id has no path data and no drawable resource specified.")
                            }
                            val width = parseNonNegativeInt(parser.getAttributeValue(null, "width"),
                                "icon width") ?: defaultWidth
                            val height = parseNonNegativeInt(parser.getAttributeValue(null, "height"),
                                "icon height") ?: defaultHeight
                            // The width and height passed here are the per-icon attributes, with
                            // the root defaults used when they are missing.
                            val icon = ColorItem(id, iconCategoryId, tags, pathData, width, height, srcId)
                            if (newIcons.containsKey(id)) {
                                UiUtils.fail("Duplicate icon ID '$id' in same file.")
                            }
                            newIcons[id] = icon
                            iconStarted = true
                        }
                        else -> UiUtils.fail("Unknown element <$element>.")
                    }
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if (element == "category") {
                    categoryId = -1
                } else if (element == "icon") {
                    iconStarted = false
                }
            }
            // State is updated from end tags before the next event is read, so a category or icon
            // element can be followed by a sibling of the same kind.
            eventType = parser.next()
        }
        } finally {
            parser.close()
        }
        // Merging happens only here, so every lookup of an existing entry during parsing sees the
        // pack as it was before this file was read.
        pack.icons.putAll(newIcons)
        pack.categories.putAll(newCategories)

        val tagsXml = pack.tagsXml
        // A value of 0 means no tags resource, and the whole tag pass is skipped.
        if (tagsXml != 0) {
            val newTags = LinkedHashMap<String, TagEntry>()
            // One buffer of values is shared across tag elements. It is copied into each TagEntry
            // and cleared at the tag's end tag.
            val values = ArrayList<TagEntry.Value>()
            val tagsParser = context.resources.getXml(tagsXml)
            try {
            var tagEvent = tagsParser.eventType
            var tagName: String? = null
            var documentStartedTags = false
            var aliasStarted = false
            var hasValue = false
            while (tagEvent != XmlPullParser.END_DOCUMENT) {
                val element = tagsParser.name
                if (tagEvent == XmlPullParser.START_TAG) {
                    if (element == "tags") {
                        documentStartedTags = true
                    } else {
                        if (!documentStartedTags) UiUtils.fail("Invalid root element <$element>.")
                        if (aliasStarted) UiUtils.fail("Alias cannot have nested elements.")
                        if (element == "tag") {
                            if (tagName != null) UiUtils.fail("Nested tag element is not allowed.")
                            tagName = tagsParser.getAttributeValue(null, "name")
                                ?: UiUtils.fail("Tag element has no name attribute.")
                            // Names starting with an underscore are reserved for the grouping tags
                            // created from icon attributes.
                            if (tagName.startsWith('_')) {
                                UiUtils.fail("Grouping tag '$tagName' not allowed in labels XML.")
                            }
                            if (newTags.containsKey(tagName)) {
                                UiUtils.fail("Duplicate tag '$tagName' in same file.")
                            }
                            hasValue = false
                        } else {
                            if (element != "alias") UiUtils.fail("Unknown element <$element>.")
                            if (tagName == null) UiUtils.fail("Alias element must be in tag element body.")
                            if (hasValue) UiUtils.fail("Tag cannot have both a value and aliases.")
                            aliasStarted = true
                        }
                    }
                } else if (tagEvent == XmlPullParser.END_TAG) {
                    if (element == "tag" && tagName != null) {
                        // A tag with no text and no aliases is stored with an empty value list.
                        newTags[tagName] = TagEntry(tagName, values.toList())
                        values.clear()
                        tagName = null
                        hasValue = false
                    } else if (element == "alias") {
                        aliasStarted = false
                    }
                } else if (tagEvent == XmlPullParser.TEXT && tagName != null) {
                    // Backticks become apostrophes before the value is stored. The normalized form
                    // is kept alongside the displayed text.
                    val text = tagsParser.text.replace('`', '\'')
                    val value = TagEntry.Value(text, Normalizer.normalize(text))
                    if (aliasStarted) {
                        values.add(value)
                    } else {
                        // A second direct text segment in the same tag also fails here, because
                        // the first one has already filled values.
                        if (values.isNotEmpty()) UiUtils.fail("Tag cannot have both a value and aliases.")
                        values.add(value)
                        hasValue = true
                    }
                }
                tagEvent = tagsParser.next()
            }
            } finally {
                tagsParser.close()
            }
            // Tags from this file are added after the grouping tags, so a name appearing in both
            // maps keeps the entry from this file.
            pack.tags.putAll(newTags)
        }

        // Icons that already have a drawable are skipped. Icons with a resource ID load it
        // directly. Otherwise a binary buffer is assembled and inflated through a reflectively
        // created XmlBlock parser.
        for (icon in pack.getAllIcons()) {
            if (icon.drawable != null) continue
            val loaderContext = drawableLoader.context
            val srcId = icon.srcId
            val drawable: Drawable? = if (srcId != null) {
                ResourcesCompat.getDrawable(loaderContext.resources, srcId, null)
            } else {
                // Wrap the path data into a compiled vector drawable XML document
                val pathBytes = icon.pathData.toByteArray(Charsets.UTF_8)
                // The byte count grows by 3 for paths up to 127 bytes and by 5 for longer ones:
                // the two or four length bytes plus the trailing zero.
                var stringSize = pathBytes.size + if (pathBytes.size > 127) 5 else 3
                val header = IconPackBuilder.BINARY_XML_HEADER
                val headerEnd = stringSize + 210
                // Pads the section up to a multiple of four. For a 100-byte path: stringSize 103,
                // headerEnd 313, padding 3, totalSize 588. For a 200-byte path: 205, 415, 1 and
                // 688.
                var padding = headerEnd % 4
                if (padding != 0) {
                    padding = 4 - padding
                }
                val totalSize = headerEnd + padding + 272
                val bb = ByteBuffer.allocate(totalSize)
                bb.order(ByteOrder.LITTLE_ENDIAN)
                // Copies the first 210 header entries, narrowing each to a byte.
                for (i in 0 until 210) {
                    bb.put(header[i].toByte())
                }
                (bb as Buffer).position(4)
                // The seek before each of these writes goes through the Buffer type so that the
                // call binds to Buffer.position. The code writes totalSize at offset 4 and, at
                // offset 12, stringSize plus 202 plus the padding.
                bb.putInt(totalSize)
                (bb as Buffer).position(12)
                stringSize += 202
                bb.putInt(stringSize + padding)
                (bb as Buffer).position(210)
                // Writes the length twice. Above 127 bytes it uses two bytes with the top bit set;
                // for example, 200 gives 0x80 then 0xC8. Otherwise it uses a single byte.
                if (pathBytes.size > 127) {
                    val high = ((pathBytes.size and 0xff00 or 0x8000) ushr 8).toByte()
                    val low = (pathBytes.size and 0xff).toByte()
                    bb.put(high)
                    bb.put(low)
                    bb.put(high)
                    bb.put(low)
                } else {
                    val length = pathBytes.size.toByte()
                    bb.put(length)
                    bb.put(length)
                }
                bb.put(pathBytes)
                bb.put(0.toByte())
                if (padding > 0) {
                    bb.put(ByteArray(padding))
                }
                // position is the offset just after the padding, where the footer begins. The
                // viewport floats are then written as raw bits at absolute offsets 124 and 144
                // past it, which does not move the buffer position.
                var position = bb.position()
                val footer = IconPackBuilder.BINARY_XML_FOOTER
                for (i in 0 until 272) {
                    bb.put(footer[i].toByte())
                }
                bb.putInt(position + 124, icon.viewportWidth.toRawBits())
                position += 144
                bb.putInt(position, icon.viewportHeight.toRawBits())
                val binXml = bb.array()

                try {
                    val xmlBlock = Class.forName("android.content.res.XmlBlock")
                    val xmlBlockConstr = xmlBlock.getConstructor(ByteArray::class.java)
                    val xmlParserNew = xmlBlock.getDeclaredMethod("newParser")
                    xmlBlockConstr.isAccessible = true
                    xmlParserNew.isAccessible = true
                    // Gets a parser over the buffer through reflection on a platform class. Any
                    // exception falls through to the catch block below.
                    val vectorParser = xmlParserNew.invoke(xmlBlockConstr.newInstance(binXml)) as XmlPullParser
                    // From API 24 the platform inflates the parser directly. Below that, the
                    // parser is advanced to the first start tag and handed to VectorDrawableCompat
                    // along with its attributes.
                    if (Build.VERSION.SDK_INT >= 24) {
                        Drawable.createFromXml(loaderContext.resources, vectorParser)
                    } else {
                        val attrs = Xml.asAttributeSet(vectorParser)
                        var type = vectorParser.next()
                        while (type != XmlPullParser.START_TAG) {
                            type = vectorParser.next()
                        }
                        VectorDrawableCompat.createFromXmlInner(loaderContext.resources, vectorParser, attrs, null)
                    }
                } catch (e: Exception) {
                    // On failure the icon is logged and skipped, and its drawable stays null.
                    Log.e("a", "Could not create vector drawable for icon ID ${icon.id}.", e)
                    continue
                }
            }
            // This may also store null, if ResourcesCompat finds no drawable for the resource ID.
            icon.drawable = drawable
        }
        iconPack = pack
    }

    /**
     * Returns null for a missing attribute, so callers can fall back with the elvis operator. Text
     * that is not a number, or is negative, such as "abc" or "-3", goes to UiUtils.fail.
     */
    private fun parseNonNegativeInt(value: String?, description: String): Int? {
        if (value == null) return null
        val number = value.toIntOrNull()
        if (number == null || number < 0) {
            UiUtils.fail("Invalid $description '$value'.")
        }
        return number
    }

    companion object {
        @JvmField
        var executorService: ExecutorService? = null

        @JvmField
        var appContext: Context? = null

        /**
         * Set in onCreate after ACRA has been initialised. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }
}

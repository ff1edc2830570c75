// Stand-in: IconDialog's IconPackParseException (obfuscated v6.c_2), thrown while App.loadIconPack
// reads the icon pack XML. The int argument of the obfuscated constructor carries nothing.
package v6

class c_2(message: String, @Suppress("UNUSED_PARAMETER") unused: Int) : Exception(message)

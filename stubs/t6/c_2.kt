// Stand-in: IconDialog's Icon (obfuscated t6.c_2). The app's icons are iconmodel.ColorItem
// (b = the icon id, a() = its drawable), so the library name is an alias of that class.
package t6

typealias c_2 = iconmodel.ColorItem

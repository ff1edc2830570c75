// Stand-in: IconDialog's IconPack (obfuscated v6.b_2). The app's icon pack is iconpack.ColorCatalog
// (b = its icons, c(id) = one icon), so the library name is an alias of that class.
package v6

typealias b_2 = iconpack.ColorCatalog

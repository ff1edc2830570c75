// Stand-in: IconDialog's DefaultIconFilter (obfuscated u6.a_2): the order in which s6.a_2 lists a
// pack's icons (no search here).
package u6

open class a_2 {
    /** idSort: order the icons by id only; otherwise by category, then id. */
    var c: Boolean = false

    fun queryIcons(pack: v6.b_2): List<t6.c_2> =
        if (c) pack.getAllIcons().sortedBy { it.id }
        else pack.getAllIcons().sortedWith(compareBy<t6.c_2>({ it.categoryId }, { it.id }))
}

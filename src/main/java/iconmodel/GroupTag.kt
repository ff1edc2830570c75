package iconmodel

/** A grouping tag (name starting with '_'): it groups icons and has no label of its own. */
class GroupTag(name: String) : TagEntry(name, emptyList())

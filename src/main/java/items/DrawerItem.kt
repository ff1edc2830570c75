package items

import java.util.UUID

/** An entry of the navigation drawer, picked by the id of the folder it stands for. */
class DrawerItem(val id: UUID?)

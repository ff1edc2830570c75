package app.ui4

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.settings2.FileListFragment
import io.realm.RealmChangeListener
import io.realm.RealmResults
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.view.activity.AFilePager

/**
 * Hears changes of a live file query. Kind 1: the file pager of [target] (an AFilePager) redraws
 * its pages. Kind 3: the main file list ([target], a FileListFragment) redraws its rows and shows
 * its no-items text while the query is empty.
 */
class FileListener(private val kind: Int, private val target: Any) : RealmChangeListener<RealmResults<File>> {
    override fun onChange(results: RealmResults<File>) {
        if (kind == 1) {
            val activity = target as AFilePager
            if (activity.isFinishing) return
            activity.findViewById<ViewPager2?>(R.id.viewPager)?.adapter?.notifyDataSetChanged()
        } else if (kind == 3) {
            val fragment = target as FileListFragment
            fragment.view?.findViewById<View?>(R.id.recycleViewFilesNoItemsTV)?.visibility =
                if (results.isEmpty()) View.VISIBLE else View.GONE
            fragment.onListChanged()
        }
    }
}

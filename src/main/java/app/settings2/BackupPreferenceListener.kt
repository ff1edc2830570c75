/*
 * Handles changes and clicks for several settings preferences, choosing an action by the index
 * passed in at construction. A change always saves the new boolean as the backup-enabled setting,
 * whatever the index. A click opens a screen: index 1 the dictionaries activity, index 2 an
 * external page, any other index the backup activity. Both callbacks return true, so the
 * preference always accepts the change.
 */
package app.settings2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import java.io.Serializable
import su.valvitro.memorieskeeper.view.activity.ABackup
import su.valvitro.memorieskeeper.view.activity.ADictionaries

class BackupPreferenceListener(
    val fragment: SettingsFragment,
    val index: Int
) : Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val settingsFragment = fragment
        // A null or non-Boolean value makes this cast throw.
        val newState = newValue as Boolean
        settingsFragment.settingsStore.setBackupEnabled(newState)
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val index = index
        val settingsFragment = this.fragment
        when (index) {
            1 -> {
                settingsFragment.startActivity(Intent(settingsFragment.requireActivity(), ADictionaries::class.java))
            }
            2 -> {
                try {
                    // If no app can handle the VIEW intent, the exception is only logged and the
                    // click still counts as handled.
                    settingsFragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://api.app.example/share/mk_tc.html")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Index 0 and every index other than 1 and 2 land here.
                settingsFragment.startActivity(Intent(settingsFragment.requireActivity(), ABackup::class.java))
            }
        }
        return true
    }
}

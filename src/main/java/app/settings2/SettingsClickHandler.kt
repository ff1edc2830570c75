/*
 * Uses the same index-driven listener pattern for account, purchase and info entries. A change
 * saves the smart-note-auto flag and then refreshes the premium items. A click opens the login
 * screen for index 0, the purchase screen for 2, an external page for 3, and the about screen for
 * any other index, including 1. Both callbacks return true.
 */
package app.settings2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import java.io.Serializable
import su.valvitro.memorieskeeper.billing.MakePurchaseFragment
import su.valvitro.memorieskeeper.view.activity.AAbout
import su.valvitro.memorieskeeper.view.activity.ALogin

class SettingsClickHandler(
    val fragment: SettingsFragment,
    val index: Int
) : Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val settingsFragment = fragment
        val newState = newValue as Boolean
        settingsFragment.settingsStore.setSmartNoteAuto(newState)
        // This runs after the store write, so the premium items are drawn from the value just
        // saved.
        settingsFragment.updatePremiumItems()
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val index = index
        val settingsFragment = this.fragment
        when (index) {
            0 -> {
                settingsFragment.startActivity(Intent(settingsFragment.requireActivity(), ALogin::class.java))
            }
            2 -> {
                settingsFragment.startActivity(Intent(settingsFragment.requireActivity(), MakePurchaseFragment::class.java))
            }
            3 -> {
                try {
                    // If no app can open the link, the ActivityNotFoundException is logged and the
                    // click still returns true.
                    settingsFragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://api.app.example/share/mk_pp.html")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Index 1 and any index not listed above open the about screen.
                settingsFragment.startActivity(Intent(settingsFragment.requireActivity(), AAbout::class.java))
            }
        }
        return true
    }
}

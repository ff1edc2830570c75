/*
 * Handles two switches and two click entries, chosen by index. On a change, index 0 saves
 * show-tips; any other index saves stats-enabled and also turns YandexMetrica statistics sending
 * on or off. On a click, index 1 opens the smart-note tutorial and any other index opens the
 * licences screen.
 */
package app.settings2

import android.content.Intent
import androidx.preference.Preference
import com.yandex.metrica.YandexMetrica
import java.io.Serializable
import su.valvitro.memorieskeeper.view.activity.ALicences
import su.valvitro.memorieskeeper.view.activity.ASmartNoteTutorial

class StatsPreferenceListener(
    val fragment: SettingsFragment,
    val index: Int
) : Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val index = index
        val settingsFragment = fragment
        when (index) {
            0 -> {
                val newState = newValue as Boolean
                settingsFragment.settingsStore.setShowTips(newState)
            }
            else -> {
                // The newValue must be a non-null Boolean, or the cast throws.
                val newState = newValue as Boolean
                settingsFragment.settingsStore.setStatsEnabled(newState)
                // The saved setting and the analytics SDK are updated together so they stay in
                // step.
                YandexMetrica.setStatisticsSending(settingsFragment.requireContext(), newState)
            }
        }
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val index = index
        val settingsFragment = this.fragment
        when (index) {
            1 -> {
                settingsFragment.startActivity(Intent(settingsFragment.requireActivity(), ASmartNoteTutorial::class.java))
            }
            else -> {
                settingsFragment.startActivity(Intent(settingsFragment.requireActivity(), ALicences::class.java))
            }
        }
        return true
    }
}

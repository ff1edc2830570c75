/*
 * Handles list preferences, whose values arrive as strings. Index 0 parses the value as a theme
 * number, saves it, refreshes the summary and then passes on the stored theme mode. Any other
 * index saves the raw string as the page transformer and refreshes that summary.
 */
package app.settings2

import androidx.preference.ListPreference
import androidx.preference.Preference
import java.io.Serializable

class ThemePreferenceListener(
    val fragment: SettingsFragment,
    val themePreference: ListPreference,
    val index: Int
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val index = index
        val listPreference = themePreference
        val settingsFragment = fragment
        when (index) {
            0 -> {
                val newValueStr = newValue as String
                // For example, the entry value "2" becomes 2; a non-numeric entry value makes
                // Integer.valueOf throw NumberFormatException.
                val newValueInt: Int = Integer.valueOf(newValueStr)
                settingsFragment.settingsStore.setTheme(newValueInt)
                // The summary is refreshed after the store write so it shows the new theme.
                settingsFragment.updateThemeSummary(listPreference)
                com.google.gson.internal.i_2.g(settingsFragment.settingsStore.getThemeMode())
            }
            else -> {
                val newValueStr = newValue as String
                settingsFragment.settingsStore.setPageTransformer(newValueStr)
                settingsFragment.updatePageTransformerSummary(listPreference)
            }
        }
        return true
    }
}

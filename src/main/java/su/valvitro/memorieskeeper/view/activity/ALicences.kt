package su.valvitro.memorieskeeper.view.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.ScrollView
import app.ui2.LicencesInsetsApplier
import app.ui2.LicencesInsetsPadding
import base.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import com.obmeno.licenseview.LicenseView
import reminders.LayoutConstants
import su.valvitro.memorieskeeper.R

/**
 * Licences screen: one LicenseView item per open-source library the app uses (names and licence
 * types from R.array.licences_libraries / R.array.licences_types, in step); tapping an item shows the
 * licence text, read by LicenseView from the assets.
 */
class ALicences : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_licences)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.licencesToolbar))
        supportActionBar?.setTitle(R.string.pref_licenses)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val scrollView = findViewById<ScrollView>(R.id.licencesScrollView)
        scrollView.clipToPadding = false
        LayoutConstants.applyInsets(findViewById<RelativeLayout>(R.id.blurToolbarLicences), LicencesInsetsApplier(this))
        LayoutConstants.applyInsets(scrollView, LicencesInsetsPadding(this))

        val licenseView = findViewById<LicenseView>(R.id.licenseView)
        val libraries = resources.getStringArray(R.array.licences_libraries)
        val types = resources.getStringArray(R.array.licences_types)
        for (i in libraries.indices) {
            licenseView.addLicenseItem(libraries[i], types[i])
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

package su.valvitro.memorieskeeper.view.activity

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.files.RealmManager
import app.listing.ActionClickListener
import app.ui2.AboutInsetsListener
import app.ui2.AboutInsetsListener2
import app.ui2.AboutTextUpdater
import app.ui4.ObserverAdapter
import base.BaseActivity
import billing.BillingViewModel
import bindings.ScrollToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import io.realm.g0_2
import org.koin.android.ext.android.inject
import reminders.LayoutConstants
import su.valvitro.memorieskeeper.R

/**
 * About screen: the app's name, version, database schema version, developer and year (written by
 * AboutTextUpdater each time the premium state is delivered), under two turning images; each tap on
 * the logo turns them faster (ActionClickListener action 6).
 */
class AAbout : BaseActivity() {

    lateinit var binding: ScrollToolbarBinding

    private val realmManager: RealmManager by inject()
    private var realm: g0_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_about, null, false) as RelativeLayout
        binding = ScrollToolbarBinding(
            root,
            root.findViewById<ScrollView>(R.id.aboutScrollView),
            root.findViewById<MaterialToolbar>(R.id.aboutToolbar),
            root.findViewById<RelativeLayout>(R.id.blurToolbarAbout),
            root.findViewById<ImageView>(R.id.aboutLogo),
            root.findViewById<ImageView>(R.id.aboutGear),
            root.findViewById<TextView>(R.id.aboutText),
        )
        setContentView(binding.rootLayout)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.about)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.scrollView.clipToPadding = false
        LayoutConstants.applyInsets(binding.headerLayout, AboutInsetsListener(this))
        LayoutConstants.applyInsets(binding.scrollView, AboutInsetsListener2(this))

        // The logo turns one way and the gear the other; a tap on the logo shortens both turns.
        val logoTurn = turn(0f, 360f)
        val gearTurn = turn(360f, 0f)
        binding.avatarImage.startAnimation(logoTurn)
        binding.secondaryImage.startAnimation(gearTurn)
        binding.avatarImage.setOnClickListener(ActionClickListener(6, logoTurn, gearTurn))

        val realm = realmManager.openLocalInstance()
        this.realm = realm
        val viewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        viewModel.state.observe(this, ObserverAdapter(1, AboutTextUpdater(this, realm)))
    }

    private fun turn(from: Float, to: Float): Animation =
        RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = TURN_MILLIS
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        if (realm != null) {
            realmManager.closeLocalInstance()
            realm = null
        }
        super.onDestroy()
    }

    companion object {
        /** Read by ObserverAdapter's kind 1, the observer this screen registers. */
        const val ZERO_VALUE = 0

        /** Read by ActionClickListener's action 6, the logo's tap handler. */
        const val INITIAL_VALUE = 0

        private const val TURN_MILLIS = 3000L
    }
}

/*
 * Shows the profile layout with an up arrow, observes the view model's auth info flow through
 * ProfileAuthObserver, and hands the logout button to ProfileLogoutClickListener. The view model
 * is built by ViewModelFactory from the repository kept on MyApplication, so it shares that
 * repository with the other screens.
 */
package com.cyradex.dsl.smartedu.ui.profile.view

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import app.data.repository.ViewModelFactory
import app.profile.observers.ProfileAuthObserver
import app.profile.observers.ProfileLogoutClickListener
import app.profile.viewmodel.ProfileViewModel
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R
import com.google.android.material.button.MaterialButton

class ProfileActivity : AppCompatActivity() {

    val viewModel: ProfileViewModel by viewModels {
        ViewModelFactory((application as MyApplication).repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // asLiveData ties the flow to this activity's lifecycle, so ProfileAuthObserver gets
        // values only while the screen is started and is removed when it is destroyed.
        viewModel.authInfo.asLiveData().observe(this, ProfileAuthObserver(this))
        findViewById<MaterialButton>(R.id.logout_button).setOnClickListener(ProfileLogoutClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes the screen but still falls through, and the superclass's answer
        // is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Shows the app's about screen with a fixed version label and an up button that closes it, and
 * lets the user start an update check. onCreate sets the layout and creates loadingManager, so it
 * must run before anything uses that field. Each update check turns the view model's
 * checkForUpdate flow into LiveData and hands it to an UpdateStatusObserver that is bound to this
 * activity.
 */
package com.cyradex.dsl.smartedu.ui.about.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R
import app.base.ui.LoadingManager
import app.data.repository.ViewModelFactory
import ui.about.listener.UpdateStatusObserver
import ui.about.viewmodel.AboutViewModel
import ui.about.viewmodel.checkForUpdate

@SuppressLint("SetTextI18n")
class AboutActivity : AppCompatActivity() {
    companion object{
        const val DEFAULT_REQUEST_CODE = 0
    }

    private val viewModel by viewModels<AboutViewModel> {
        ViewModelFactory((application as MyApplication).repository)
    }

    lateinit var loadingManager: LoadingManager

    /**
     * Each click builds a new observer and a new LiveData tied to this activity's lifecycle, so
     * earlier observers remain alongside the new one. The View parameter matches the signature
     * that a layout onClick attribute requires.
     */
    fun checkForUpdateButtonClickListener(view: View) {
        val observer = UpdateStatusObserver(this)
        val dataStatus = viewModel.checkForUpdate().asLiveData()
        dataStatus.observe(this, observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadingManager = LoadingManager(this, R.layout.loading_animation)

        val versionTextView: TextView = findViewById(R.id.app_version_text_view)
        val version = "Version: 1.0.5"
        versionTextView.text = version
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Shows the materials of one content section, which arrives as a Parcelable intent extra. Header
 * texts show the section's name, material count and display time, and a list shows its materials
 * with this activity as the click listener. A tapped material with a real url opens through
 * ACTION_VIEW. Otherwise the authentication info is observed by a CourseMaterialRequestObserver,
 * which is given the section and the tapped position. On each start it asks for storage read and
 * write permission on API 23 and later. After a denial it asks again only when the system says a
 * rationale should be shown.
 */
package com.cyradex.dsl.smartedu.ui.course.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.listener.OnResourceItemClickListener
import app.base.ui.LoadingManager
import app.course.adapter.ResourceFolderAdapter
import app.course.model.ContentSection
import app.course.observers.CourseMaterialRequestObserver
import ui.course.viewmodel.CourseViewModel
import app.data.repository.ViewModelFactory
import app.main.viewmodel.MainViewModel
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R
import java.text.DecimalFormat

/**
 * The launching intent must put the ContentSection under exactly this key.
 */
private val EXTRA_COURSE_RESOURCE = "com.cyradex.dsl.jdoe.student.smartedu.ui.course.view.CourseMaterialListActivity.EXTRA_COURSE_RESOURCE"

class CourseMaterialListActivity : AppCompatActivity(), OnResourceItemClickListener {
    lateinit var loadingManager: LoadingManager
    private val mainViewModel: MainViewModel by viewModels {
        ViewModelFactory((application as MyApplication).repository)
    }
    val resourceViewModel: CourseViewModel by viewModels {
        ViewModelFactory((application as MyApplication).repository)
    }

    private companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_material_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val receivedResource: ContentSection? = intent.getParcelableExtra(EXTRA_COURSE_RESOURCE)

        // If the extra is absent, no header is filled and no adapter is attached, so the screen
        // stays empty.
        if (receivedResource != null) {
            findViewById<TextView>(R.id.lecture_content_title).text = receivedResource.name
            findViewById<TextView>(R.id.number_of_materials).text = "Total Resource: " + receivedResource.numberOfMaterial
            // The pattern gives digit grouping and at most two decimals: 1234.5 formats as
            // "1,234.5" in a locale that groups with commas.
            findViewById<TextView>(R.id.display_time).text = "Display Time: " + DecimalFormat("#,###.##").format(receivedResource.displayTime) + " Min"

            val adapter = ResourceFolderAdapter()
            adapter.submitList(receivedResource.courseMaterials)
            loadingManager = LoadingManager(this, R.layout.loading_animation)
            // Clicks report only a position, and onItemClick resolves it against the intent's
            // section again.
            adapter.onItemClickListener = this
            findViewById<RecyclerView>(R.id.recycler_view_lecture_material).apply {
                setAdapter(adapter)
                setLayoutManager(LinearLayoutManager(applicationContext))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(position: Int) {
        // The section is read again from the intent rather than from a field, so the position
        // indexes the same courseMaterials list the adapter received.
        val receivedResource: ContentSection? = intent.getParcelableExtra(EXTRA_COURSE_RESOURCE)
        // The safe calls guard only nulls: a null section, list or url yields null, but get still
        // throws for a position outside the list.
        val url: String? = receivedResource?.courseMaterials?.get(position)?.url
        Log.d("CourseMaterialListActiv", "Url: $url")
        // Both a null url and the literal text "false" count as having no link.
        if (url == null || url == "false") {
            mainViewModel.authInfo.asLiveData()
                    .observe(this, CourseMaterialRequestObserver(this, receivedResource, position))
        } else {
            try {
                // Any exception is caught and printed, for example when no app can handle the url,
                // so the tap then has no visible effect.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Request codes 100 and 101 match those used in onStart, with one permission per request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request here asks for a single permission, so checking index 0 covers the whole
        // result.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("CourseMaterialListActiv", "Permission: " + permissions[0] + "was " + grantResults[0])
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A rationale flag is true after an earlier denial that was not made permanent, so
                // only then is the same permission requested again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                }
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 101)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so the checks repeat after
        // returning from another screen. Permissions that are already granted are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 101)
            }
        }
    }
}

/*
 * Shows the content sections of one course. The course id comes from the launching intent, a
 * vertical list is set up with an empty ContentDetailAdapter, and a loading animation is shown.
 * Then the authentication info is observed through a CourseContentRequestObserver, which gets the
 * id, this activity and the adapter each time a value arrives.
 */
package com.cyradex.dsl.smartedu.ui.course.view

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.LoadingManager
import app.course.adapter.ContentDetailAdapter
import app.course.observers.CourseContentRequestObserver
import ui.course.viewmodel.CourseViewModel
import app.data.repository.ViewModelFactory
import app.main.viewmodel.MainViewModel
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R

/**
 * The key is built from this class's qualified name, so a launching intent must store the course
 * id under exactly this string.
 */
private val EXTRA_COURSE_ID = CourseContentActivity::class.java.name + ".EXTRA_COURSE_ID"

class CourseContentActivity : AppCompatActivity() {
    lateinit var loadingManager: LoadingManager
    private val mainViewModel: MainViewModel by viewModels {
        ViewModelFactory((application as MyApplication).repository)
    }
    val resourceViewModel: CourseViewModel by viewModels {
        ViewModelFactory((application as MyApplication).repository)
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_content)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra gives DEFAULT_ID, 0, rather than failing.
        val courseId = intent.getIntExtra(EXTRA_COURSE_ID, DEFAULT_ID)
        val adapter = ContentDetailAdapter()

        findViewById<RecyclerView>(R.id.recycler_view_course_resource_folder).apply {
            this.setAdapter(adapter)
            this.setLayoutManager(LinearLayoutManager(applicationContext))
        }

        // The field is public and lateinit, so it has to be assigned here, before observation
        // starts, or any read of it throws.
        loadingManager = LoadingManager(this, R.layout.loading_animation)
        loadingManager.show()
        // With this activity as lifecycle owner, the observer receives values only while the
        // activity is at least started, and it is removed on destroy.
        mainViewModel.authInfo.asLiveData().observe(this, CourseContentRequestObserver(courseId, this, adapter))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate closes this screen, and super's result is still
        // returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}

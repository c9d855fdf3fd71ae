/*
 * Shows the course list in a RecyclerView and opens a course's content on tap. On view creation it
 * attaches a new adapter and observes the stored authentication, so CourseListRequestObserver can
 * fill that adapter. It also sets a click listener that starts CourseContentActivity with the
 * chosen course id.
 */
package app.course.observers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.base.listener.OnCourseItemClickListener
import app.base.ui.LoadingManager
import app.course.adapter.CourseAdapter
import app.data.repository.ViewModelFactory
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R
import com.cyradex.dsl.smartedu.ui.course.view.CourseContentActivity
import ui.course.viewmodel.CourseViewModel

class CourseListFragment : Fragment(R.layout.fragment_course_list) {


    @JvmField var loadingManager: LoadingManager? = null
    /**
     * Created lazily on first access. The factory takes the repository from the application, so
     * the cast requires the host activity's application to be MyApplication.
     */
    val viewModel: CourseViewModel by viewModels {
        val application = activity?.application as MyApplication
        ViewModelFactory(application.repository)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingManager = LoadingManager(requireContext(), R.layout.loading_animation)

        val courseAdapter = CourseAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view_course_list)
            .adapter = courseAdapter

        // Observing with the view lifecycle owner drops this observer when the view is destroyed,
        // even if the fragment itself lives on. The observer gets both the fragment and the
        // adapter.
        viewModel.authInfo.asLiveData().observe(
            this@CourseListFragment.viewLifecycleOwner,
            CourseListRequestObserver(this@CourseListFragment, courseAdapter)
        )

        courseAdapter.onItemClickListener = object : OnCourseItemClickListener {
            override fun onItemClick(courseId: Int) {

                val intent =
                    Intent(requireActivity(), CourseContentActivity::class.java).apply {
                        putExtra(
                            "com.cyradex.dsl.smartedu.ui.course.view.CourseContentActivity.EXTRA_COURSE_ID",
                            courseId
                        )
                    }
                startActivity(intent)
            }

        }
    }

    companion object {
        const val ZERO = 0
    }


}

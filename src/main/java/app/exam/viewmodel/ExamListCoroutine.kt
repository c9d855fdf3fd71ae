package app.exam.viewmodel

import com.cyradex.dsl.smartedu.util.Resource
import app.base.model.Quiz
import kotlinx.coroutines.flow.flow

class ExamListCoroutine(
    private val viewModel: ExamViewModel,
    private val tokenType: String,
    private val accessToken: String
) {
    // Emits the locally stored quizzes first, then the list fetched with the given token type and
    // access token.
    val examList = flow<Resource<List<Quiz>>> {
        val repository = viewModel.repository
        // The stored quizzes are emitted before the fetch starts, so collectors have data while
        // the request is in progress.
        emit(Resource.success(repository.dao.getAllQuizzes()))
        // The returned Resource is emitted unchanged, so a failed fetch reaches collectors after
        // the cached success.
        emit(repository.getQuizList(tokenType, accessToken))
    }
}

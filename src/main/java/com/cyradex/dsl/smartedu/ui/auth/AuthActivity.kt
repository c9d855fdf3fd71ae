/*
 * Runs sign-in inside a WebView. onCreate prepares a loading manager and a failure-dialog builder,
 * and it attaches auth chrome and view clients that receive this activity. If a network is active,
 * it then loads the portal's OAuth2 authorize page with an implicit token response. Otherwise it
 * shows a warning dialog whose buttons exit or retry. AuthHttpClientFactory separately builds
 * OkHttp clients that pass a token type and token to BearerTokenInterceptor on each request.
 */
package com.cyradex.dsl.smartedu.ui.auth

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R
import app.auth.AuthWebChromeClient
import app.auth.AuthWebViewClient
import app.auth.BearerTokenInterceptor
import app.auth.DismissOnClickListener
import com.cyradex.dsl.smartedu.app.auth.ExitOnClickListener
import com.cyradex.dsl.smartedu.app.auth.QuitOnClickListener
import app.auth.RecreateOnClickListener
import app.base.ui.LoadingManager
import app.base.network.ApiServiceFactory
import ui.course.viewmodel.CourseViewModel
import app.data.repository.ViewModelFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

@SuppressLint("SetJavaScriptEnabled")
class AuthActivity : AppCompatActivity() {
    companion object{
        const val DEFAULT_REQUEST_CODE = 0


    }

    lateinit var loadingDialog: LoadingManager
    lateinit var alertBuilder: AlertDialog.Builder

    val viewModel: CourseViewModel by viewModels {
        ViewModelFactory((application as MyApplication).repository)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)

        loadingDialog = LoadingManager(this, R.layout.loading_animation)

        // The failure dialog is only configured here and is not shown by this method. Because
        // setCancelable is false, the back key and outside taps cannot dismiss it, so the user
        // must pick Quit or Retry.
        alertBuilder = AlertDialog.Builder(this)
                .setTitle("Authentication Failed")
                .setCancelable(false)
                .setMessage("Failed to authenticate. Please try again later.")
                .setPositiveButton("Quit", QuitOnClickListener.INSTANCE)
                .setNegativeButton("Retry", DismissOnClickListener.INSTANCE)

        val webView: WebView = findViewById(R.id.web_view_authentication)
        webView.webChromeClient = AuthWebChromeClient(this)
        webView.webViewClient = AuthWebViewClient(this)

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

        // activeNetworkInfo is null when no network is active. The elvis operator turns that into
        // false, which leads to the offline warning instead of the page load.
        val isConnected = activeNetworkInfo?.isConnectedOrConnecting ?: false

        if(isConnected)
            webView.loadUrl(ApiServiceFactory.portalAddress() + "/api/authentication/oauth2/authorize?client_id=YOUR_CLIENT_ID&redirect_uri=http://portal.example&grant_type=Implicit&response_type=token")
        else
        {

            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    .setTitle("Warning")
                    .setMessage("There is no internet connection. Please connect to internet and try again.")
                    .setPositiveButton("Exit", ExitOnClickListener.INSTANCE)
                    .setNeutralButton("Try Again", RecreateOnClickListener(this))
            builder.create().show()
        }
    }

    object AuthHttpClientFactory {
        /**
         * Each call returns a new client whose reads may wait up to two minutes.
         * BearerTokenInterceptor receives tokenType and token exactly as given, including nulls.
         */
        fun buildAuthClient(tokenType: String?, token: String?): OkHttpClient {
            return OkHttpClient.Builder()
                .readTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(BearerTokenInterceptor(tokenType, token))
                .build()
        }
    }
}

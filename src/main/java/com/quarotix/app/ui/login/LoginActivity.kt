/*
 * Sends the entered username and password through AuthRepository and, on a positive reply, stores
 * the user in SessionManager and moves to DashboardActivity. onCreate checks the stored session
 * first and leaves at once when one exists, so the views are looked up only when the form is
 * shown. attemptLogin validates the input, shows the progress bar, then runs the call in
 * lifecycleScope; every outcome ends by hiding the bar again. SessionManager also keeps the
 * remember-me choice and the username used to prefill the form.
 */
package com.quarotix.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quarotix.app.R
import com.quarotix.app.api.repository.AuthRepository
import com.quarotix.app.ui.dashboard.DashboardActivity
import com.quarotix.app.utils.SessionManager
import kotlinx.coroutines.launch

/**
 * Launcher screen: signs the officer in against login.php and keeps the session.
 */
class LoginActivity : AppCompatActivity() {

    /**
     * Created in onCreate because it needs this activity as its context, which is ready by then.
     */
    private lateinit var session: SessionManager
    private val authRepository = AuthRepository()

    /**
     * These stay unset when a saved session returns early from onCreate; in that case no click
     * listener is set either.
     */
    private lateinit var etUsername: EditText
    private lateinit var etPassword: EditText
    private lateinit var cbRemember: CheckBox
    private lateinit var btnLogin: Button
    private lateinit var tvError: TextView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = SessionManager(this)
        // A saved session skips the form.
        if (session.isLoggedIn()) { goToDashboard(); return }

        setContentView(R.layout.activity_login)
        etUsername  = findViewById(R.id.etUsername)
        etPassword  = findViewById(R.id.etPassword)
        cbRemember  = findViewById(R.id.cbRemember)
        btnLogin    = findViewById(R.id.btnLogin)
        tvError     = findViewById(R.id.tvError)
        progressBar = findViewById(R.id.progressBar)

        // Only the username is restored; the password field is not filled in.
        if (session.isRememberMe()) {
            etUsername.setText(session.getRememberedUsername())
            cbRemember.isChecked = true
        }

        btnLogin.setOnClickListener { attemptLogin() }
    }

    private fun attemptLogin() {
        // The username is trimmed but the password is taken as typed, so surrounding spaces stay
        // part of it.
        val username = etUsername.text.toString().trim()
        val password = etPassword.text.toString()
        if (username.isEmpty() || password.isEmpty()) {
            showError("Please enter username and password")
            return
        }

        // Clears an earlier error before the new attempt; setLoading disables btnLogin, so a
        // second tap cannot start another call while this one runs.
        tvError.visibility = View.GONE
        setLoading(true)
        lifecycleScope.launch {
            try {
                val response = authRepository.login(username, password)
                val body = response.body()
                val user = body?.user
                when {
                    // An HTTP failure is reported by its code before the body is looked at, so a
                    // 500 reply shows Login failed: HTTP 500.
                    !response.isSuccessful -> showError("Login failed: HTTP ${response.code()}")
                    // Needs both a true status and a user object; a true status without a user
                    // falls to the else branch.
                    body?.status == true && user != null -> {
                        // A null email or mobile is stored as an empty string.
                        session.saveSession(
                            user.userId, user.username, user.fullName, user.role,
                            user.policeStation, user.email ?: "", user.mobile ?: ""
                        )
                        // Stores the checkbox state together with the trimmed username used for
                        // this login.
                        session.setRememberMe(cbRemember.isChecked, username)
                        goToDashboard()
                    }
                    else -> showError(body?.message ?: "Login failed")
                }
            } catch (e: Exception) {
                // Any exception from the call, such as a failed connection, is shown with its
                // message.
                showError("Connection failed: ${e.message}")
            } finally {
                // Runs on every path, so the button is re-enabled after a failure as well as after
                // success.
                setLoading(false)
            }
        }
    }

    private fun showError(message: String) {
        tvError.text = message
        tvError.visibility = View.VISIBLE
    }

    private fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        btnLogin.isEnabled = !loading
    }

    private fun goToDashboard() {
        startActivity(Intent(this, DashboardActivity::class.java))
        // finish removes this screen from the back stack, so Back from the dashboard does not
        // return to it.
        finish()
    }
}

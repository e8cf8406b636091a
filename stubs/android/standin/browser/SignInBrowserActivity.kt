// Stand-in for the browser step of an OAuth sign-in. On a device AppAuth opens the identity
// provider's sign-in page in the installed browser (a Custom Tab), the user signs in there and the
// browser hands the redirect with the authorization code back to the app. A JVM has no browser, so
// this plain activity takes the browser's place: it shows a user name and password form for the
// authorization request it was opened with, posts them to the identity provider's authorization
// endpoint (the stand-in server's oauth2/authorize signs the user in and redirects with a code),
// and opens the redirect it gets back, which AppAuth's RedirectUriReceiverActivity receives. A
// refused sign-in or an error redirect is shown or handed back as the provider answered it.
package standin.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

class SignInBrowserActivity : Activity() {

    lateinit var userNameField: EditText
    lateinit var passwordField: EditText
    lateinit var signInButton: Button
    lateinit var messageView: TextView

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        page.setPadding(padding, padding, padding, padding)
        val title = TextView(this)
        title.text = "Sign in"
        title.textSize = 22f
        page.addView(title)
        messageView = TextView(this)
        page.addView(messageView)
        userNameField = EditText(this)
        userNameField.hint = "User name"
        userNameField.setSingleLine()
        page.addView(userNameField)
        passwordField = EditText(this)
        passwordField.hint = "Password"
        passwordField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        page.addView(passwordField)
        signInButton = Button(this)
        signInButton.text = "Sign in"
        signInButton.setOnClickListener { signIn() }
        page.addView(signInButton)
        setContentView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (intent?.data == null) {
            messageView.text = "No page to open."
            signInButton.isEnabled = false
        }
    }

    private fun signIn() {
        val page = intent.data ?: return
        val userName = userNameField.text.toString()
        val password = passwordField.text.toString()
        signInButton.isEnabled = false
        executor.execute {
            val outcome = try {
                post(page, userName, password)
            } catch (e: IOException) {
                Outcome(null, "The sign-in page cannot be reached: " + e.message)
            }
            mainHandler.post { onOutcome(outcome) }
        }
    }

    /** The redirect the provider answered with, or the message to show on its page. */
    private class Outcome(val redirect: String?, val message: String?)

    private fun post(page: Uri, userName: String, password: String): Outcome {
        val endpoint = page.buildUpon().clearQuery().build().toString()
        val form = StringBuilder()
        for (name in page.queryParameterNames) {
            append(form, name, page.getQueryParameter(name) ?: "")
        }
        append(form, "username", userName)
        append(form, "password", password)
        val connection = URL(endpoint).openConnection() as HttpURLConnection
        try {
            connection.instanceFollowRedirects = false
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toString().toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            val location = connection.getHeaderField("Location")
            if (status in 300..399 && location != null) {
                return Outcome(location, null)
            }
            val body = (if (status >= 400) connection.errorStream else connection.inputStream)
                ?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            val error = Regex("<p class=\"error\">(.*?)</p>").find(body)?.groupValues?.get(1)
            return Outcome(null, error ?: "The sign-in page answered HTTP $status.")
        } finally {
            connection.disconnect()
        }
    }

    private fun append(form: StringBuilder, name: String, value: String) {
        if (form.isNotEmpty()) form.append('&')
        form.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"))
    }

    private fun onOutcome(outcome: Outcome) {
        val redirect = outcome.redirect
        if (redirect == null) {
            messageView.text = outcome.message
            signInButton.isEnabled = true
            return
        }
        // The redirect to the app's own scheme goes back to the app, as a browser hands it over.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect))
        back.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(back)
        finish()
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }
}

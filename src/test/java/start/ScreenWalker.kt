package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import standin.browser.SignInBrowserActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import unnamed.AppComponentHost
import unnamed.ServerEntry
import unnamed.ServerRepository
import unnamed.ServerRepository2

/**
 * Starts the app's screens the way the program reaches them under Robolectric: the manifest's
 * launcher activity first, then each activity the current one starts. [settle] runs the main
 * looper (timers included) while the app's background work finishes.
 */
class ScreenWalker {
    val context: android.app.Application = RuntimeEnvironment.getApplication()

    /** The manifest's launcher activity (MAIN / LAUNCHER). */
    fun launcherIntent(): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: throw IllegalStateException("The manifest names no launcher activity")

    /** Stores a server in ac_servers as the selected one, as saving it in the server settings does. */
    fun selectServer(name: String, url: String): ServerRepository {
        val servers = EntryPointAccessors.fromApplication(context, AppComponentHost::class.java).garrinixAppContainer.serverRepository as ServerRepository
        runBlocking { ServerRepository2.insertServer(servers.database, ServerEntry(name, url, null, 0), true) }
        return servers
    }

    /** Stores [url] as the selected OAuth server, its .ionapi data naming the stand-in's identity provider there. */
    fun selectOAuthServer(name: String, url: String) {
        val oAuth = AcServerOAuthData(url, url, "oauth2/authorize", "oauth2/token", "oauth2/revoke", "T1", "app", "app-client", "", "", listOf("openid", "profile"))
        val servers = EntryPointAccessors.fromApplication(context, AppComponentHost::class.java).garrinixAppContainer.serverRepository as ServerRepository
        runBlocking { ServerRepository2.insertServer(servers.database, ServerEntry(name, url, oAuth, 0, false, true, true, 0, null, false, false), true) }
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): ActivityController<Activity> {
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /**
     * Runs the main looper in steps of virtual time until [activity] starts another activity or
     * [maxMillis] of real time have passed; returns the started activity's intent, if any.
     */
    fun settle(activity: Activity, maxMillis: Long): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMillis
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(250))
            shadowOf(activity).peekNextStartedActivity()?.let { return shadowOf(activity).nextStartedActivity }
            Thread.sleep(25)
        }
        return shadowOf(activity).nextStartedActivity
    }

    /** Settles [activity] until [check] holds (at most 10 s), then asserts it. */
    fun until(activity: Activity, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000L
        while (!check() && System.currentTimeMillis() < end) {
            settle(activity, 250L)
        }
        org.junit.Assert.assertTrue(visibleTexts(activity).toString(), check())
    }

    /**
     * The browser step of an OAuth sign-in that [screen] has started: AppAuth's activities, the stand-in
     * browser's form filled in as [user], the redirect back, and AppAuth's result handed to [screen].
     */
    fun signInInBrowser(screen: Activity, user: String, password: String) {
        val authIntent = settle(screen, 10_000L)!!
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authIntent).setup()
        val page = shadowOf(management.get()).nextStartedActivity
        val browser = Robolectric.buildActivity(SignInBrowserActivity::class.java, page.setClass(context, SignInBrowserActivity::class.java)).setup().get()
        browser.userNameField.setText(user)
        browser.passwordField.setText(password)
        browser.signInButton.performClick()
        val redirect = settle(browser, 10_000L)!!
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect.setClass(context, RedirectUriReceiverActivity::class.java)).setup().get()
        management.newIntent(shadowOf(receiver).nextStartedActivity).resume()
        shadowOf(screen).receiveResult(authIntent, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
    }

    /** The texts the screen shows: every shown text view's text, top to bottom in view order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) {
                val text = view.text?.toString()?.trim()
                if (!text.isNullOrEmpty()) texts.add(text)
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws the activity's window into a bitmap and writes it as PNG. */
    fun writePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

package unnamed

import android.app.Application
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The notification screens' server calls (NotificationRepository over the Scheduler API client the
 * server component builds) against the stand-in server, signed in as a user who may schedule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSchedulerApiTest {
    private lateinit var server: StandInServer
    private lateinit var repository: NotificationRepository

    @Before
    fun signIn() {
        server = StandInServer.start(0)
        val cookies = SchedulerSignIn(server.baseUrl()).signIn("alice", "Wonderland-1")
        repository = NotificationApiClient.create(server.baseUrl()) { mapOf("Cookie" to cookies) }
    }

    @After
    fun stop() {
        server.stop()
    }

    /** A dashlet notification as the schedule form sends it: weekly on Monday and Wednesday at 9:30. */
    private fun request(name: String, id: String? = null) = GarrinixNotificationCreateEntity(
        id, "", "", null, "Q1 sales", name, PromptList(emptyList<Any>(), true),
        RenderParams("http://127.0.0.1/apps/#/visualizer/exportView?dashletName=Q1", 768, 1024),
        "/shared/Sales/Q1", "VIZ", "PDF",
        listOf(NotificationSchedule(null, null, "0 30 9 ? * 2,4 *", "Europe/Berlin", true)),
        RecipientList(listOf("ann@example.com", "ben@example.com"), "Sales", "<p>This week's sales</p>", "delivery@sender.example"),
        "NONE", null, true, false, null, null, false,
    )

    @Test
    fun aNotificationIsCreatedListedChangedRunAndDeleted() = runBlocking {
        assertTrue(repository.getTimeZones().payload!!.contains("Europe/Berlin"))

        val createResult = repository.createNotification(request("Monday sales"))
        assertTrue(createResult.error.toString(), createResult.success)
        val created = repository.getNotifications(false).payload!!.single { it.name == "Monday sales" }
        // A dashboard's list has its collated notifications, as the seeded "Weekly revenue" is.
        assertTrue(repository.getNotifications(true).payload!!.all { it.exportType.equals("COLLATED", ignoreCase = true) })
        assertTrue(repository.getNotifications(true).payload!!.any { it.name == "Weekly revenue" })

        val detail = repository.getNotificationDetail(created.id).payload!!
        assertEquals(listOf("ann@example.com", "ben@example.com"), detail.item.delivery.emails)
        val schedule = detail.item.schedules.single()
        assertEquals("0 30 9 ? * 2,4 *", schedule.cronExpression)
        assertEquals("Europe/Berlin", schedule.timeZone)
        assertTrue(schedule.enabled)
        assertTrue(detail.item.prompts.applyAllPrompts)
        assertEquals("PDF", detail.item.format)

        val changed = NotificationCreateMapper.fromDetail(detail).copy(name = "Monday and Wednesday sales")
        assertTrue(repository.updateNotification(changed).success)
        assertEquals("Monday and Wednesday sales", repository.getNotificationDetail(created.id).payload!!.name)

        assertTrue(repository.runNotification(created.id).success)

        assertTrue(repository.deleteNotification(created.id).success)
        assertFalse(repository.getNotifications(false).payload!!.any { it.id == created.id })
        assertFalse(repository.getNotificationDetail(created.id).success)
    }

    @Test
    fun aTakenNameAndABadScheduleAreRefusedWithTheServersStatus() = runBlocking {
        // The seeded "Weekly revenue", compared without case and spaces.
        val taken = repository.createNotification(request("weekly Revenue"))
        assertFalse(taken.success)
        assertNotNull(taken.error)
        assertTrue(taken.error!!, taken.error!!.contains("409"))

        val noSchedule = repository.createNotification(request("No schedule").copy(scheduleList = emptyList<NotificationSchedule>()))
        assertFalse(noSchedule.success)
        assertTrue(noSchedule.error!!, noSchedule.error!!.contains("400"))
    }
}

/**
 * Signs in to the stand-in server the way the app's sign-in does (TokenGenerator.aspx, SSO.aspx,
 * the first space from AdminService.asmx, Scheduler/login and SMIWeb/login) and gives the session's
 * cookies.
 */
internal class SchedulerSignIn(private val baseUrl: String) {
    private val cookies = LinkedHashMap<String, String>()

    fun signIn(user: String, password: String): String {
        val token = call("TokenGenerator.aspx", "POST", form("garrinix.username" to user, "garrinix.password" to password, "garrinix.type" to "LOGIN"))
        call("SSO.aspx", "POST", form("garrinix.SSOToken" to token))
        val spaces = call(
            "AdminService.asmx", "POST",
            """<?xml version="1.0" encoding="utf-8"?><soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body><getAllSpaces xmlns="http://www.analytics.example/"/></soap:Body></soap:Envelope>""",
            "text/xml; charset=utf-8",
        )
        val spaceId = Regex("<ID>([^<]+)</ID>").find(spaces)!!.groupValues[1]
        call("Scheduler/login", "POST", "", headers = mapOf("GARRINIX-SPACEID" to spaceId))
        call("SMIWeb/login", "POST", "", headers = mapOf("GARRINIX-SPACEID" to spaceId))
        return cookieHeader()
    }

    private fun form(vararg fields: Pair<String, String>) =
        fields.joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") }

    private fun cookieHeader() = cookies.entries.joinToString("; ") { it.key + "=" + it.value }

    private fun call(
        path: String,
        method: String,
        body: String,
        contentType: String = "application/x-www-form-urlencoded",
        headers: Map<String, String> = emptyMap(),
    ): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.instanceFollowRedirects = false
        connection.setRequestProperty("Content-Type", contentType)
        if (cookies.isNotEmpty()) connection.setRequestProperty("Cookie", cookieHeader())
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        check(connection.responseCode == 200) { "$path answered ${connection.responseCode}" }
        connection.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }.values.flatten().forEach { header ->
            val pair = header.substringBefore(';')
            cookies[pair.substringBefore('=').trim()] = pair.substringAfter('=').trim()
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }.trim()
    }
}

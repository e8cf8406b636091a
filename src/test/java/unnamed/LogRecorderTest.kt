package unnamed

import android.app.Application
import android.os.HandlerThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/**
 * Once the recorder is on (as the login logo's fifteenth tap leaves it: log file, recorder
 * thread, handler), each message, and each line of the app's log, is written to the log file; while
 * it is off nothing is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogRecorderTest {
    private val recorder = LogRecorder.getInstance()
    private val dir: File = Files.createTempDirectory("logs").toFile()

    @After
    fun tearDown() {
        recorder.enabled = false
        recorder.looper?.quit()
        dir.deleteRecursively()
    }

    @Test
    fun enabledRecorderWritesEachMessageToTheLogFile() {
        recorder.logFile = File(dir, "AcmeLogs.txt")
        recorder.createLogFile("Log file successfully created - AcmeLogs.txt")
        recorder.sendMessage("Recorder", "not written while off", null)
        assertEquals("", recorder.logFile.readText())

        recorder.looper = HandlerThread("RecorderThread").also { it.start() }
        recorder.handler = DispatchHandler(recorder.looper.looper, 0, false)
        recorder.enabled = true
        val seen = ArrayList<String>()
        recorder.sendMessage("Recorder", "Recorder has been enabled, app version = 1.0", RecordCallback { seen.add(it) })
        AppLogger.info("Network", "GET /SMIWeb/rest/user")

        val lines = recorder.logFile.readLines()
        assertEquals(2, lines.size)
        assertTrue(lines[0].endsWith("Recorder: Recorder has been enabled, app version = 1.0"))
        assertTrue(lines[1].endsWith("Network: GET /SMIWeb/rest/user"))
        assertEquals(listOf(lines[0]), seen)
    }
}

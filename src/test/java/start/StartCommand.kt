package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File

/**
 * The start command (README "Start"; `mvn -B test -Pstart`, not part of the normal test run): starts
 * the stand-in server, launches the manifest's launcher activity as on a fresh install and follows
 * the screens the program reaches. For each screen it writes, under target/start (or
 * -Dstart.out=DIR), NN-<Activity>.png (the window drawn with Robolectric's native graphics) and
 * NN-<Activity>.txt (the texts shown), and screens.txt lists the screens in order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun start() {
        val out = File(System.getProperty("start.out", "target/start"))
        out.mkdirs()
        val server = StandInServer.start(0)
        val summary = StringBuilder("Stand-in server: ${server.baseUrl()}\n")
        try {
            val walker = ScreenWalker()
            var intent = walker.launcherIntent()
            var step = 1
            while (step <= MAX_SCREENS) {
                val activity = walker.open(intent).get()
                val next = walker.settle(activity, SETTLE_MILLIS)
                val name = "%02d-%s".format(step, activity.javaClass.simpleName)
                walker.writePng(activity, File(out, "$name.png"))
                val texts = walker.visibleTexts(activity)
                File(out, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
                summary.append("$name  ${activity.javaClass.name}  ${texts.joinToString(" | ")}\n")
                intent = next ?: break
                step++
            }
        } finally {
            File(out, "screens.txt").writeText(summary.toString())
            server.stop()
        }
        println(summary)
    }

    companion object {
        const val MAX_SCREENS = 8
        const val SETTLE_MILLIS = 15_000L
    }
}

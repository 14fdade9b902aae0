package store.myappsonline.chat35

import backend.StandInServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test: starts MainActivity in Robolectric against the stand-in
 * backend (its own, or the one that -Dchat35.server names), follows the steps of -Dsteps (separated
 * by ';': `type:Label=value`, `click:Text`, `wait:Text`, `idle:ms`, `shot:file.png`, `pick:WxH`
 * answers the image picker with a picture of that size), prints the text the screen shows after each
 * step and writes a screenshot at the end (-Dshot, default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // With -Dchat35.server the run uses that server (e.g. the backend started alone), else its own.
        val given = System.getProperty("chat35.server")
        val app = (if (given == null) AppDriver() else AppDriver(StandInServer(), given)).start()
        println("== started: ${app.texts()}")
        for (step in System.getProperty("steps", "").split(';').map(String::trim).filter(String::isNotEmpty)) {
            val verb = step.substringBefore(':')
            val arg = step.substringAfter(':')
            when (verb) {
                "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                "click" -> app.click(arg)
                "wait" -> app.waitFor(arg)
                "idle" -> app.idle(arg.toLong())
                "shot" -> app.screenshot(File(arg))
                "pick" -> arg.split('x').map(String::toInt).let { (w, h) -> app.pick(w, h) }
                else -> error("unknown step $step")
            }
            println("== $step: ${app.texts()}")
        }
        val shot = app.screenshot(File(System.getProperty("shot", "target/screen.png")))
        println("== screen: ${app.texts()}")
        println("== screenshot: ${shot.absolutePath}")
        app.stop()
    }
}

package app.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieTask
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalServer
import java.io.File
import java.util.concurrent.Executor

// The start command (see README): the Application, then the manifest's launcher activity, as Android
// would start them; it follows the activities each one opens, opens -Droute=PATH from there if given,
// then prints and saves the screen.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowHiddenColor::class])
class StartApp : StartedAppTest() {

    @Test
    fun start() {
        // the app's Lottie file names are hidden (empty): Lottie's loader is held, as in the tests, so that a page
        // shows without its animations instead of throwing on the file it cannot find
        LottieTask.EXECUTOR = Executor {}
        if (System.getProperty("server") != "off") LocalServer.start()
        val started = startApp()
        val route = System.getProperty("route")
        val shown = if (route.isNullOrEmpty()) started else openRoute(started, route)
        println("activity: " + shown.javaClass.name)
        if (shown is FragmentActivity) printFragments(shown.supportFragmentManager.fragments, "  ")
        printViews(shown.window.decorView)
        save(shown.window.decorView, File(System.getProperty("start.png", "target/start.png")))
    }

    private fun printFragments(fragments: List<Fragment>, indent: String) {
        for (f in fragments) {
            println(indent + "fragment: " + f.javaClass.name + if (f.isVisible) "" else " (hidden)")
            printFragments(f.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun printViews(view: View) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is Button -> println("  button: " + view.text)
            is TextView -> if (view.text.isNotBlank()) println("  text: " + view.text)
            is ViewGroup -> for (i in 0 until view.childCount) printViews(view.getChildAt(i))
        }
    }

    private fun save(view: View, file: File) {
        val w = view.width.coerceAtLeast(1)
        val h = view.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: " + file.path)
    }
}

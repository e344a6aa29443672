package app.weather

import app.search.highlight.WeatherTipCard
import app.start.StartedAppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer
import stubs.server.WeatherRoutes

// the weather tip asks the server where this machine is; the names of the answer's fields are hidden, so the
// tip stops there (README: hidden strings) and stays hidden.
@RunWith(RobolectricTestRunner::class)
class WeatherTipTest : StartedAppTest() {

    @Test
    fun tipLooksUpTheLocationAndStopsAtItsHiddenFields() {
        LocalServer.start()
        startApp()
        val card = WeatherTipCard()
        assertFalse(runBlocking { card.loadForecast() })
        assertEquals(1, WeatherRoutes.lookups["127.0.0.1"])
        assertFalse(card.isVisible(null))
    }
}

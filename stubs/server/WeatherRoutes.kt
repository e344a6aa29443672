package stubs.server

import com.google.gson.Gson
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

// Stand-in for the weather tip's servers: an IP location lookup (the caller's city as a rectangle) and a daily forecast by coordinates
object WeatherRoutes {
    class Place(val city: String, val west: Double, val south: Double, val east: Double, val north: Double)
    class Day(val min: Float, val max: Float, val skycon: String)

    private val gson = Gson()

    // the city of each client address; the places' forecasts, by their centre rounded to a tenth of a degree
    val places = ConcurrentHashMap<String, Place>(mapOf("127.0.0.1" to Place("Beijing", 116.0, 39.6, 116.8, 40.2)))
    val forecasts = ConcurrentHashMap<String, List<Day>>()
    val lookups = ConcurrentHashMap<String, Int>()

    fun handles(url: HttpUrl) = url.encodedPath == "/v3/ip" || url.encodedPath == "/cy/daily/v4"

    fun answer(url: HttpUrl, request: RecordedRequest): MockResponse {
        if (url.encodedPath == "/v3/ip") {
            val address = request.getHeader("X-Forwarded-For") ?: "127.0.0.1"
            lookups.merge(address, 1, Int::plus)
            val place = places[address]
                ?: return json(mapOf("status" to "0", "info" to "unknown address", "rectangle" to ""))
            return json(mapOf("status" to "1", "info" to "OK", "city" to place.city,
                "rectangle" to "${place.west},${place.south};${place.east},${place.north}"))
        }
        val x = url.queryParameter("x")?.toDoubleOrNull()
        val y = url.queryParameter("y")?.toDoubleOrNull()
        if (x == null || y == null) return json(mapOf("status" to "failed", "error" to "x and y are required"))
        val days = forecasts[cell(x, y)] ?: (0 until 5).map {
            // warmer towards the equator, a little cooler each day
            val max = (35 - Math.abs(y) * 0.5 - it).toFloat()
            Day(max - 8, max, if (it % 2 == 0) "CLEAR_DAY" else "CLOUDY")
        }
        val start = LocalDate.now().minusDays(1)
        fun date(i: Int) = start.plusDays(i.toLong()).toString() + "T00:00+08:00"
        val daily = mapOf(
            "status" to "ok",
            "temperature" to days.mapIndexed { i, d -> mapOf("date" to date(i), "min" to d.min, "max" to d.max, "avg" to (d.min + d.max) / 2) },
            "skycon" to days.mapIndexed { i, d -> mapOf("date" to date(i), "value" to d.skycon) },
            "skycon_08h_20h" to days.mapIndexed { i, d -> mapOf("date" to date(i), "value" to d.skycon) },
        )
        return json(mapOf("status" to "ok", "api_version" to "v2.6", "server_time" to System.currentTimeMillis() / 1000,
            "location" to listOf(y, x), "result" to mapOf("primary" to 0, "daily" to daily)))
    }

    fun cell(x: Double, y: Double) = "${(x * 10).roundToInt()},${(y * 10).roundToInt()}"

    private fun json(value: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))
}

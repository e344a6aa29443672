/*
 * Holds the Application and one shared Gson. It exposes them through getters, Supplier properties
 * and a small JSON serializer.
 */
package base.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.function.Supplier

class AppComponentImpl(private val app: Application) {

    /**
     * One instance is created per component, and gson(), json() and every Serializer share it.
     */
    private val gson = Gson()

    val applicationProvider: Supplier<Application> = Supplier { app }
    val application: Supplier<Application> = applicationProvider
    val contextProvider: Supplier<Context> = Supplier { app }
    val context: Supplier<Context> = contextProvider

    fun app(): Application = app

    fun application(): Application = app

    fun gson(): Gson = gson

    fun json(): Gson = gson

    /**
     * Each call builds a new Serializer, but all of them wrap the same Gson.
     */
    fun serializer(): Serializer = Serializer(gson)

    class Serializer(private val gson: Gson) {
        fun serialize(value: Any?): String = gson.toJson(value)

        // T is unchecked, so a type that does not match T fails only where the result is used.
        fun <T> deserialize(json: String, type: Type): T? = gson.fromJson(json, type)
    }
}

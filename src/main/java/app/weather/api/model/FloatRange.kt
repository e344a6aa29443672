/*
 * Fixes T to Float, so Gson can resolve min and max through the superclass.
 */
package app.weather.api.model

class FloatRange : ValueRange<Float>()

/*
 * Response envelope whose result is a DailyItem carrying a daily payload.
 */
package app.weather.api.model

class DailyResponse<T> : ApiResponse<DailyItem<T>>()

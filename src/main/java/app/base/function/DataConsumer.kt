package app.base.function

/** Takes the data that a load hands on. */
interface DataConsumer<T> {
    fun accept(data: T)
}

package app.di2

class VersionedResult<T> {
    @e.r.c.r.b("res")
    private var result: T? = null

    @e.r.c.r.b("version")
    private var version:String="";
    val getResult:T?
        get() = result
}

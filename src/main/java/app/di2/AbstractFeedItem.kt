package app.di2

// A feed page's component: hands a FeedFragment its view model factory and presenter (AppComponent and the ones in
// FeedSurfaces.kt).
abstract class AbstractFeedItem {
    abstract fun onSelected(fragment: FeedFragment)
}

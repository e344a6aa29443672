package app.lottie

// a Lottie file among the app's assets, cached under its key (the file name when the key is empty)
data class CompositionRequest(val fileName: String, val cacheKey: String)

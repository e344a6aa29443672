package asset.loader

typealias AssetLoader = app.lottie.CompositionLoader

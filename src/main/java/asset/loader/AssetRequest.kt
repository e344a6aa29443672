package asset.loader

typealias AssetRequest = app.lottie.CompositionRequest

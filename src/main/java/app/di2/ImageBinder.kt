package app.di2

interface ImageBinder : FeedAction

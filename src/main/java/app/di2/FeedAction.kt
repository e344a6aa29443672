package app.di2

interface FeedAction

package app.di2

// The module that gives a page the tracking presenter (ModuleProvider).
class FeedStub

package app.di2

// The module that gives a page the news-state presenter (ScopedHolderProvider); PageAdapter names it PopularityViewHolder.
class EmptyHolder

package app.di2

// The feed components' builder: PageAdapter builds each component directly and hands none.
class Builder

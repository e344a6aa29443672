package app.ad.state.model

class AdQueryOptions

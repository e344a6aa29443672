package app.suspense.fragment.entity

class ListItem(val tag: String)

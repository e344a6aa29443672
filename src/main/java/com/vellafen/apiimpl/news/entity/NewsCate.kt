package com.vellafen.apiimpl.news.entity

class NewsCate {
    var name: String = ""
    var c: String = ""
    var available: Boolean = true
}

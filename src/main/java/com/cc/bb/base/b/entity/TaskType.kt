package com.cc.bb.base.b.entity

enum class TaskType {
    GGL,
    PHRASE,
    REDPACKET,
    VIDEO,
    OpenRedPacket,
    GoChallenges,
    EnjoyPlay,
    MultiVideoAds
}

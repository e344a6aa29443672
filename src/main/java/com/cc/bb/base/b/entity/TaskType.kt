package com.cc.bb.base.b.entity

enum class TaskType {
    OpenRedPacket,
    GoChallenges,
    EnjoyPlay,
    MultiVideoAds
}

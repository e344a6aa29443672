/*
 * Immutable record of a task's title, subtitle, hint, action string, icon and TaskType.
 */
package app.suspense.entity

import com.cc.bb.base.b.entity.TaskType

data class TaskEntity(
    val taskTitle: String,
    val taskSubTitle: String,
    val taskHint: String,
    val taskAction: String,
    val taskIcon: Int,
    val taskType: TaskType
)

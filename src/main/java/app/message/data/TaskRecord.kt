/*
 * Describes one task as Gson reads it: amount, description, completion flag, type and two
 * counters. equals, hashCode and toString all cover the same six fields, so records can be
 * compared or kept in hash sets by value.
 */
package app.message.data

import com.google.gson.annotations.SerializedName

class TaskRecord {
    @SerializedName("amount")
    var amount: String = ""
    @SerializedName("desc")
    var desc: String = ""
    @SerializedName("isComplete")
    var completed: Boolean = false
    @SerializedName("type")
    var type: Int = 0
    @SerializedName("total_num")
    var totalNum: Int = 0
    @SerializedName("day_num")
    var dayNum: Int = 0

    /**
     * Returns true only when all six fields match. The same instance returns true at once, and any
     * object that is not a TaskRecord returns false.
     */
    override fun equals(other: Any?): Boolean {
      return  when {
            this === other -> true
            other !is TaskRecord -> false
            else -> {
                if(
                    amount == other.amount &&
                    desc == other.desc &&
                    completed == other.completed &&
                    type == other.type &&
                    totalNum == other.totalNum &&
                    dayNum == other.dayNum
                ) true else false
            }
        }
    }

    /**
     * The Boolean counts as 1 or 0. For example, with empty strings, completed true and all ints
     * 0, the steps give 0, 0, 1, 31, 961 and 29791.
     */
    override fun hashCode(): Int {
        val amountHash = amount.hashCode()
        val descHash = desc.hashCode()
        val completedInt = if(completed) 1 else 0
        var result = amountHash
        result = 31 * result + descHash
        result = 31 * result + completedInt
        result = 31 * result + type
        result = 31 * result + totalNum
        result = 31 * result + dayNum
        return result
    }

    /**
     * Adds a fixed label before each of the six values in declaration order, then a helper turns
     * the builder into the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(e.h.b.a.a.a.a(byteArrayOf(), 19)).append(amount)
            .append(r.a.a.a.b.j.a.V(byteArrayOf(), 46)).append(desc)
            .append(r.a.a.a.b.j.a.V(byteArrayOf(), 251)).append(completed)
            .append(r.a.a.a.b.j.a.V(byteArrayOf(), 149)).append(type)
            .append(r.a.a.a.b.j.a.V(byteArrayOf(), 249)).append(totalNum)
            .append(e.h.b.a.a.a.a(byteArrayOf(), 230)).append(dayNum)
        return e.h.c.a.a.r(byteArrayOf(), 179, builder)
    }


}

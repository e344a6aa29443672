/*
 * Holds one award entry with Gson field names. equals and hashCode both use all five fields, so
 * records compare by value.
 */
package app.message.data

import com.google.gson.annotations.SerializedName

class AwardRecord {

    @SerializedName("awardType")
    private var awardType: String = ""
    @SerializedName("award")
    var award: String = ""
    @SerializedName("redTicket")
    var redTicket: Int = 0
    @SerializedName("redDesc")
    private var redDesc: String = ""
    @SerializedName("exchange")
    var exchange: String = ""

    /**
     * Two records are equal only when every field matches, including the private awardType and
     * redDesc. A record compared with itself returns true before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AwardRecord -> false
            else -> {
                if(awardType == other.awardType
                    && award == other.award
                    && redTicket == other.redTicket
                    && redDesc == other.redDesc
                    && exchange == other.exchange
                )
                    true else false
            }
        }

    }

    /**
     * Combines the five fields in declaration order with the usual 31 multiplier, so records that
     * equals treats as the same always get the same hash. redTicket is added as its own Int value,
     * so a count of 0 adds nothing at its step.
     */
    override fun hashCode(): Int {
        val awardTypeHash = awardType.hashCode()
        val awardHash = award.hashCode()
        val redTicketHash = redTicket
        val redDescHash = redDesc.hashCode()
        val exchangeHash = exchange.hashCode()

        var result = awardTypeHash
        result = 31 * result + awardHash
        result = 31 * result + redTicketHash
        result = 31 * result + redDescHash
        result = 31 * result + exchangeHash

        return result
    }

    /**
     * Adds a fixed label before each field value in declaration order, then passes the builder to
     * a helper that returns the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(e.h.b.a.a.a.a(byteArrayOf(), 218)).append(awardType)
            .append(e.h.b.a.a.a.a(byteArrayOf(), 50)).append(award)
            .append(r.a.a.a.b.j.a.V(byteArrayOf(), 14)).append(redTicket)
            .append(e.h.b.a.a.a.a(byteArrayOf(), 179)).append(redDesc)
            .append(r.a.a.a.b.j.a.V(byteArrayOf(), 97)).append(exchange)
        return e.h.c.a.a.r(byteArrayOf(), 171, builder)
    }


}

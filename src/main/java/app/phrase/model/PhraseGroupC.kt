/*
 * Defines a view that joins the phrase table with itself, matching c against the other row's a and
 * keeping pairs with differing texts.
 */
package app.phrase.model

import androidx.room.DatabaseView

/**
 * GROUP BY leaves one row per h_a value, and SQLite fills its other columns from an arbitrary row
 * in that group.
 */
@DatabaseView(
    value = "" +
            "SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d " +
            " FROM phrase AS vertical," +
            "(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d' " +
            " FROM phrase) AS horizontal " +
            "WHERE vertical.c = horizontal.h_a " +
            "AND vertical.phrase != horizontal.ph " +
            "GROUP BY horizontal.h_a"
)
class PhraseGroupC {
}

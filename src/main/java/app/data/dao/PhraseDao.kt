/*
 * Declares Room queries over the phrase table that pick rows or column values in random order. The
 * findRandomPhraseBy methods filter on one of columns a to d and exclude a given phrase text, and
 * the listDistinct methods return distinct values of one column.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.phrase.model.Phrase

@Dao
interface PhraseDao {

    @Query(
        "SELECT * FROM phrase ORDER BY RANDOM() LIMIT 1"
    )
    fun findRandomPhrase() : Phrase

    @Query(
        "SELECT * FROM phrase WHERE d == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1"
    )
    /**
     * Returns null when no other row qualifies, e.g. when the only row with this d value carries
     * the excluded phrase text.
     */
    fun findRandomPhraseByD(keyword: String, phrase: String) : Phrase?

    @Query(
        "SELECT * FROM phrase WHERE b == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1"
    )
    fun findRandomPhraseByB(keyword: String, phrase: String) : Phrase?

    @Query(
        "SELECT * FROM phrase WHERE c == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1"
    )
    fun findRandomPhraseByC(keyword: String, phrase: String) : Phrase?

    @Query(
        "SELECT * FROM phrase WHERE a == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1"
    )
    fun findRandomPhraseByA(keyword: String, phrase: String) : Phrase?

    @Query(
        "SELECT d FROM phrase WHERE d != :keyword GROUP BY d ORDER BY RANDOM() LIMIT :count"
    )
    /**
     * Example: keyword "x" and count 3 give up to three distinct d values other than "x", or fewer
     * if the table holds fewer.
     */
    fun listDistinctD(keyword: String, count: Int): List<String>

    @Query(
        "SELECT c FROM phrase WHERE c != :keyword GROUP BY c ORDER BY RANDOM() LIMIT :count"
    )
    fun listDistinctC(keyword: String, count: Int): List<String>

    @Query(
        "SELECT b FROM phrase WHERE b != :keyword GROUP BY b ORDER BY RANDOM() LIMIT :count"
    )
    fun listDistinctB(keyword: String, count: Int): List<String>

    @Query(
        "SELECT a FROM phrase WHERE a != :keyword GROUP BY a ORDER BY RANDOM() LIMIT :count"
    )
    fun listDistinctA(keyword: String, count: Int): List<String>

}

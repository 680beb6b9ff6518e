/*
 * Concatenates a prefix with the decimal text of an integer.
 */
package strings

/**
 * Joins a prefix and a number, so format("0", 7) gives "07".
 */
object StringFormatter {
    fun format(prefix: String, value: Int): String = prefix + value
}

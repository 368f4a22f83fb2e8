package com.talnoria.vlink

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Lets an edit through only when the text it would leave in the field matches regex, or can still
 * come to match it by typing on. With "^\\d{8}$", "7012" is accepted while a letter or a ninth
 * digit is refused.
 */
class RegexInputFilter(regex: String) : InputFilter {
    private val pattern = Pattern.compile(regex)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The field's text once dest[dstart, dend) is replaced by source[start, end)
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        val matcher = pattern.matcher(result)
        // After a failed match, hitEnd() is true when the matcher ran out of input, i.e. more
        // characters could still make the text match. null keeps the edit, "" drops it.
        return if (matcher.matches() || matcher.hitEnd()) null else ""
    }
}

package com.anythink.expressad.exoplayer.util

import kotlin.jvm.internal.f_2

object TextUtil {
    @JvmStatic
    fun concat(prefix: String, value: Long, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    /**
     * The caller's builder keeps the appended value, target gets a copy of its full text, and a
     * new builder seeded with next is returned.
     */
    @JvmStatic
    fun appendAndSplit(builder: StringBuilder, value: Int, target: StringBuilder, next: String): StringBuilder {
        builder.append(value)
        target.append(builder.toString())
        return StringBuilder(next)
    }

    /**
     * Same steps as appendAndSplit, but with two strings appended and a StringBuffer as the
     * target.
     */
    @JvmStatic
    fun appendAndSplitBuffer(builder: StringBuilder, first: String, second: String, buffer: StringBuffer,
                             next: String): StringBuilder{
        builder.append(first).append(second)
        buffer.append(builder.toString())
        return StringBuilder(next)
    }

    // Reads the flag and fails with the given expression text when it is null.
    @JvmStatic
    fun getBooleanChecked(source: yb.b_2.a_2, index: Int, expression: String):Boolean{
        val value = source.c(index)
        f_2.e(value, expression)
        return value
    }
}

/*
 * Holds shared SimpleDateFormat patterns and helpers that turn epoch milliseconds into text or
 * test whether a time span exceeds some hours. Every formatter is built once, when the companion
 * object loads, with the default locale at that moment, so a later change of locale does not
 * affect them. formatDate always uses the month/day/year pattern, while formatMillis takes any
 * formatter the caller passes.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {
        val minuteFormat = SimpleDateFormat("mm", Locale.getDefault())

        //SimpleDateFormat格式 小时
        val hourFormat = SimpleDateFormat("HH", Locale.getDefault())

        //SimpleDateFormat格式 小时和分钟
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        //SimpleDateFormat格式 分钟和秒
        val minuteSecondFormat = SimpleDateFormat("mm:ss", Locale.getDefault())

        //SimpleDateFormat格式 小时分钟和秒
        val formatTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        //SimpleDateFormat格式 月日年
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

        //SimpleDateFormat格式 年月日和小时分钟
        val dateTimeYearMonDateFormat = SimpleDateFormat("yyyy-MM-ddHH:mm", Locale.getDefault())
        val dateTimeYearMonDateTimeFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val dateTimeMonDateTimeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        /**
         * dd is the day of the month, not a count of elapsed days, so this pattern does not fit
         * durations longer than a month.
         */
        val dateTimeDayTimeFormat = SimpleDateFormat("dd:HH:mm", Locale.getDefault())
        //yyyy-MM-dd HH:mm:ss
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // MMM dd, yyyy
        val monthDayYearFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        fun formatDate(mills: Long): String {
            val format = dateFormat
            val time = Date(mills)
            return format.format(time)
        }

        /**
         * 时间格式化
         *
         * @param mills 毫秒
         * @param format SimpleDateFormat格式
         * @return 格式化后的时间
         */
        fun formatMillis(mills: Long, format: SimpleDateFormat): String {
            // The output uses the formatter's time zone, which is the default zone unless a caller
            // changed it on the shared instance.
            val time = Date(mills)
            return format.format(time)
        }

        /***
         * 判断startTime 到endValues的时间是否超过minus小时
         */
        fun isMoreThanHours(minus: Int, startTime: Long, endValues: Long): Boolean {
            // The log message is built and formatted on every call, even though only the
            // comparison decides the result.
            AppLog.info(
                ("moreMinueHours " + formatMillis(
                    startTime,
                    dateTimeFormat
                ) + "  timesEnd " + formatMillis(endValues, dateTimeFormat))
            )
            // Since 3600000L is a Long, the product is computed as a Long and cannot overflow Int.
            // The test is strict: with minus = 2 the limit is 7200000 ms, so a span of exactly two
            // hours returns false.
            return endValues - startTime > minus * 3600000L
        }
    }
}

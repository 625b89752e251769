/*
 * Most methods parse server timestamps in the pattern yyyy-MM-dd'T'HH:mm:ssZZZZZ and reformat them
 * for display; getAge turns such a timestamp into whole years. Each call builds new
 * SimpleDateFormat instances, so no formatter is shared between calls. The device's default locale
 * and time zone apply unless a method sets English or UTC.
 */
package com.dalvabex.dalvabex.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {
    companion object {
        fun getDateTime(date: String): String {
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            // ZZZZZ accepts offsets such as +02:00 or Z. Text that does not match the pattern
            // throws ParseException, and the result is printed in the device's time zone.
            val date = SimpleDateFormat(dateFormat).parse(date)
            val newDateFormat = "yyyy-MM-dd HH:mm"
            return SimpleDateFormat(newDateFormat).format(date)
        }

        fun getDate(date: String): String {
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            val date = SimpleDateFormat(dateFormat).parse(date)
            val newDateFormat = "yyyy-MM-dd"
            // Shown in UTC, the zone in which the server keeps whole dates such as a birth date.
            return SimpleDateFormat(newDateFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
        }

        fun getAge(dateStr: String): String {
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

            val birthDate = SimpleDateFormat(dateFormat, Locale.ENGLISH).parse(dateStr)
            val birthCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            birthCal.time = birthDate
            val today = Calendar.getInstance()
            // This takes the difference of calendar years, lowered by one below if the birthday is
            // still ahead. The birth date is read in UTC, while today is read in the device's
            // zone.
            var age = today[Calendar.YEAR] - birthCal[Calendar.YEAR]
            // Birthday not reached yet this year
            if (today[Calendar.MONTH] < birthCal[Calendar.MONTH] ||
                (today[Calendar.MONTH] == birthCal[Calendar.MONTH] &&
                        today[Calendar.DAY_OF_MONTH] < birthCal[Calendar.DAY_OF_MONTH])
            ) {
                age--
            }
            return age.toString()
        }

        @Throws(ParseException::class)
        fun getDateNewPatient(date: String): String {
            // E and MMM match abbreviated weekday and month names in the default locale; a
            // mismatch throws the declared ParseException.
            val dateFormat = "E, dd MMM yyyy HH:mm:ss"
            val date = SimpleDateFormat(dateFormat).parse(date)
            val newDateFormat = "yyyy-MM-dd"
            return SimpleDateFormat(newDateFormat).format(date)
        }

        fun getCalendarDate(date: Long): String {
            val dateFormat =  "yyyy-MM-dd"
            // date is in epoch milliseconds and is formatted in the device's time zone.
            return SimpleDateFormat(dateFormat).format(Date(date))
        }

        fun getDateTimePatient(date: String): String {
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            val date = SimpleDateFormat(dateFormat).parse(date)
            val newDateFormat = "yyyy-MM-dd   /   HH:mm"
            return SimpleDateFormat(newDateFormat).format(date)
        }

        fun createPatientDate(date: String): String {
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            val date = SimpleDateFormat(dateFormat).parse(date)
            val newDateFormat = "dd.MM.yyyy"
            return SimpleDateFormat(newDateFormat).format(date)
        }

        fun getDateFullMonth(date: String): String? {
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            val date = SimpleDateFormat(dateFormat).parse(date)
            val newDateFormat = "MMMM d, yyyy"
            // MMMM prints the full month name in the default locale.
            return date?.let {
                SimpleDateFormat(newDateFormat).format(it)
            }
        }
    }
}

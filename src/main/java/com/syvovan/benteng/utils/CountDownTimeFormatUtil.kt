/*
 * Turns a count of seconds into minute or hour text, padding each part below 10 with a leading
 * zero.
 */
package com.syvovan.benteng.utils

/**
 *   秒 转 分分秒秒（x 分x 秒）
 * */
object CountDownTimeFormatUtil {

    // 显示： mm:ss  秒数
    fun formatMinute(num: Int): String {
        // 125 gives "02:05". Minutes have no upper limit, so 6000 gives "100:00".
        val s = num % 60
        val ssS = if (s < 10) "0$s" else s.toString()
        val i = num / 60
        val min = if (i < 10) "0$i" else i.toString()
        return "$min:$ssS"
    }

    // 显示： xx分xx秒  秒数
    fun formatMinuteTime(num: Int): String {
        val s = num % 60
        val i = num / 60
        return "${i}分${s}秒"
    }

    // 显示：hh:mm:ss  秒数
    fun formatHour(num: Int): String {
        // 3725 gives "01:02:05".
        val s = num % 60
        val ssS = if (s < 10) "0$s" else s.toString()
        val i = num / 60
        val m = i % 60
        val min = if (m < 10) "0$m" else m.toString()
        val i2 = i / 60
        val hour = if (i2 < 10) "0$i2" else i2.toString()
        return "$hour:$min:$ssS"
    }
}

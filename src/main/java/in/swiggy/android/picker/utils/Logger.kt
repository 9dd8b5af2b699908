/*
 * Wraps android.util.Log so that every call does nothing unless shouldLog was set at construction,
 * and no logging failure reaches the caller. Most methods log under appName with a message built
 * as thread|classtag|msg. Both e overloads and the two-argument d instead use classtag as the tag
 * and pass msg unchanged. Overloads that take a Throwable pass it on, so Log also prints its stack
 * trace.
 */
package `in`.swiggy.android.picker.utils

import android.util.Log

/**
 * Because shouldLog defaults to false, a Logger built with only an app name stays silent.
 */
class Logger(private val appName: String, private val shouldLog: Boolean = false) {
    /**
     * The placeholders take the thread name, class tag and message in that order; for example,
     * thread main, tag Cart and msg loaded give main|Cart|loaded.
     */
    private val sMsgFormat = "%s|%s|%s"

    fun d(classtag: String, msg: String, t: Throwable) {
        // Catching Throwable stops any failure inside formatting or Log from propagating to the
        // caller; the error is only printed to standard error.
        try {
            if (shouldLog) Log.d(
                appName,
                String.format(sMsgFormat, Thread.currentThread().name, classtag, msg),
                t
            )
        } catch (t2: Throwable) {
            t2.printStackTrace()
        }

    }

    fun e(classtag: String, msg: String, t: Throwable) {
        try {

            if (shouldLog) Log.e(classtag, msg, t)
        } catch (t2: Throwable) {
            t2.printStackTrace()
        }

    }

    fun i(classtag: String, msg: String, t: Throwable) {
        try {
            if (shouldLog) Log.i(
                appName,
                String.format(sMsgFormat, Thread.currentThread().name, classtag, msg),
                t
            )
        } catch (t2: Throwable) {
            t2.printStackTrace()
        }

    }

    /**
     * Logs t at error level with the fixed message logging manual exception, for callers that have
     * only an exception to report.
     */
    fun logException(classtag: String, t: Throwable) {
        try {
            if (shouldLog) Log.e(
                appName,
                String.format(
                    sMsgFormat,
                    Thread.currentThread().name,
                    classtag,
                    "logging manual exception"
                ),
                t
            )
        } catch (t2: Throwable) {
            t2.printStackTrace()
        }

    }

    fun v(classtag: String, msg: String, t: Throwable) {
        try {
            if (shouldLog) Log.v(
                appName,
                String.format(sMsgFormat, Thread.currentThread().name, classtag, msg),
                t
            )
        } catch (t2: Throwable) {
            t2.printStackTrace()
        }

    }

    fun w(classtag: String, msg: String, t: Throwable) {
        try {
            if (shouldLog) Log.w(
                appName,
                String.format(sMsgFormat, Thread.currentThread().name, classtag, msg),
                t
            )
        } catch (t2: Throwable) {
            t2.printStackTrace()
        }

    }

    fun d(classtag: String, msg: String) {
        try {
            if (shouldLog) Log.d(classtag, msg)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    fun e(classtag: String, msg: String) {
        try {
            if (shouldLog) Log.e(classtag, msg)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    fun i(classtag: String, msg: String) {
        try {
            if (shouldLog) Log.i(
                appName,
                String.format(sMsgFormat, Thread.currentThread().name, classtag, msg)
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    fun v(classtag: String, msg: String) {
        try {
            if (shouldLog) Log.v(
                appName,
                String.format(sMsgFormat, Thread.currentThread().name, classtag, msg)
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    /**
     * Warnings take the same appName and thread|classtag|msg path as i and v, so filtering logcat
     * by appName also finds them.
     */
    fun w(classtag: String, msg: String) {
        try {
            if (shouldLog) Log.w(
                appName,
                String.format(sMsgFormat, Thread.currentThread().name, classtag, msg)
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }
}

/*
 * Receives crash reports as text; crashMainException gets the main-thread report built by
 * CrashExceptionHelper.
 */
package com.brivenor.customize.util.crash

interface CrashExceptionListener {

    fun crashMainException(crashMainMsg:String)

    fun crashThreadException(crashThreadMsg:String)
}

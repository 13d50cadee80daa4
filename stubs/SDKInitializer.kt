// Stand-in for Baidu's map SDK.
package com.baidu.mapapi

import android.content.Context

object SDKInitializer {
    private var agreed = false
    var started = false
    fun setAgreePrivacy(context: Context, agree: Boolean) { agreed = agree }
    /**
     * Without agreement this only leaves started false, where Baidu's SDK throws.
     */
    fun initialize(context: Context) { started = agreed }
}

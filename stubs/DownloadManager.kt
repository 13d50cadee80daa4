// Stand-in for the AppUpdate library; no dialog, notification or toast.
package com.azhon.appupdate.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.azhon.appupdate.listener.OnButtonClickListener
import java.io.File
import java.net.URL

class DownloadManager(private val b: Builder) {
    class Builder(val act: Activity) {
        var url = ""
        var name = ""
        fun apkUrl(v: String) = apply { url = v }
        fun apkName(v: String) = apply { name = v }
        /**
         * These setters drop their argument, where the library keeps each value in its config.
         */
        fun smallIcon(v: Int) = this
        fun apkVersionCode(v: Int) = this
        fun apkVersionName(v: String) = this
        fun apkDescription(v: String) = this
        fun forcedUpgrade(v: Boolean) = this
        fun jumpInstallPage(v: Boolean) = this
        fun dialogButtonTextColor(v: Int) = this
        fun dialogProgressBarColor(v: Int) = this
        fun showNotification(v: Boolean) = this
        fun showBgdToast(v: Boolean) = this
        fun onButtonClickListener(v: OnButtonClickListener) = this
        fun build() = DownloadManager(this)
    }

    fun download() {
        val apk = File(b.act.externalCacheDir, b.name)
        apk.writeBytes(URL(b.url).readBytes())
        b.act.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive"))
    }
}

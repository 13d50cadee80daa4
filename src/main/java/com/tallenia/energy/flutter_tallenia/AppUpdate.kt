/*
 * Downloads a new APK from a given URL with the appupdate library's DownloadManager. update takes
 * the file name from the URL's last path segment and clears the old APK at that path under the
 * external cache directory. It then configures a builder and starts the download, keeping the
 * built manager in a shared field.
 */
package com.tallenia.energy.flutter_tallenia

import android.app.Activity
import android.graphics.Color
import android.util.Log
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil

object AppUpdate {

    /**
     * Replaced on every update call, so only the most recently built manager stays referenced.
     */
    private var manager: DownloadManager? = null
    private val btnClick = object : OnButtonClickListener {
        override fun onButtonClick(id: Int) {
        }

    }


    fun update(
        act: Activity,
        apkUrl: String,
        versionCode: Int,
        title: String,
        content: String,
        isForce: Boolean
    ) {

        val strs = apkUrl.split("/")
        // A URL ending in /files/app.apk gives app.apk, so this path and apkName below share one
        // file name.
        val path = "${act.externalCacheDir?.path}/${strs[strs.size - 1]}"
        ApkUtil.deleteOldApk(act, path);

        Log.e("TTT", "apkUrl:" + apkUrl)

        // run returns the value of its last call, and build() is applied to that value.
        val builder = DownloadManager.Builder(act).run {
            apkUrl(apkUrl)
            apkName(strs[strs.size - 1])
            smallIcon(R.mipmap.sm_ic_launcher)
            apkVersionCode(versionCode)
            apkVersionName(title)
            apkDescription(content)
            forcedUpgrade(isForce) //强制更新
            jumpInstallPage(true)


            //dialog button字体颜色
            dialogButtonTextColor(Color.WHITE)
            //进度条颜色
            dialogProgressBarColor(act.resources.getColor(R.color.mainColor))

            //通知栏显示
            showNotification(true)
            //使用吐司形式显示
            showBgdToast(true)
            //设置按钮点击监听
            onButtonClickListener(btnClick)

        }

        // The download starts only after every builder option is set.
        manager = builder.build()
        manager?.download()
    }

}

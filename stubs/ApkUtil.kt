// Stand-in for the AppUpdate library's ApkUtil.
package com.azhon.appupdate.util

import android.content.Context
import java.io.File

object ApkUtil {
    fun deleteOldApk(context: Context, path: String) = File(path).delete()
}

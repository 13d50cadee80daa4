/*
 * Runs MainActivity under Robolectric and calls its "tallenia" channel handler directly, storing
 * what it passes to success in answer. Each test then checks side effects that the stubs record:
 * the SDK's started flag, or the cached APK and the install intent.
 */
package com.tallenia.energy.flutter_tallenia

import com.baidu.mapapi.SDKInitializer
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = setupActivity(MainActivity::class.java)
    /**
     * Starts as Unit, so a null answer shows that the handler called success with null.
     */
    private var answer: Any? = Unit

    private fun dart(method: String, arguments: Any?) =
        activity.flutterEngine.dartExecutor["tallenia"]!!.onMethodCall(MethodCall(method, arguments)) { answer = it }

    @Test fun initBaiDuStartsTheSdkAndAnswersTrue() {
        dart("initBaiDu", null)
        assertEquals(true, answer)
        assertEquals(true, SDKInitializer.started)
    }

    @Test fun channelAndroidUpdateDownloadsTheApkAndOpensItsInstallPage() {
        val apk = File.createTempFile("new", ".apk").apply { writeText("apk") }
        // A file URI lets the stub's URL read copy the temp file without any network.
        dart("channelAndroidUpdate", mapOf("url" to "${apk.toURI()}", "versionCode" to 2, "force" to false))
        assertEquals(null, answer)
        val saved = File(activity.externalCacheDir, apk.name)
        assertEquals("apk", saved.readText())
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW file://$saved application/vnd.android.package-archive",
            "${intent.action} ${intent.data} ${intent.type}")
    }
}

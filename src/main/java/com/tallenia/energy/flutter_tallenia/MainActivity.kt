/*
 * Hosts the Flutter UI and answers Dart calls on the "tallenia" method channel. onCreate sets the
 * status bar colour, lets FlutterActivity start, then opens the channel and registers one handler.
 * That handler either initialises the Baidu map SDK or passes update arguments to
 * AppUpdate.update.
 */
package com.tallenia.energy.flutter_tallenia

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.baidu.mapapi.SDKInitializer
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result

class MainActivity: FlutterActivity() {
    private var receiveChannel: MethodChannel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // 6.0及以上设置状态栏背景为白色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.WHITE
        }
        // The channel is created after this call, once flutterEngine can be reached; if the engine
        // is null, receiveChannel stays null and no handler is registered.
        super.onCreate(savedInstanceState)

        receiveChannel = flutterEngine?.dartExecutor?.let { MethodChannel(it, "tallenia") }
        receiveFlutter()
    }

    private fun receiveFlutter() {
        // 设置dart调用原生的监听方法
        receiveChannel?.setMethodCallHandler { call, res ->
            if(call.method == "initBaiDu") {
                initBaidu(res)
            } else if(call.method == "channelAndroidUpdate") {
                // Dart gets a null reply right after AppUpdate.update returns; unknown method
                // names get notImplemented.
                updateAndroid(call.arguments as Map<String, Any>)
                res.success(null)
            } else res.notImplemented()
        }
    }

    /**
     * The map must have keys url, title, content, versionCode as an Int and force as a Boolean;
     * the text fields are converted with toString.
     */
    private fun updateAndroid(map: Map<String, Any>) {
        Log.e("TTT","-----------------------")
        Log.e("TTT",map["url"].toString())
        Log.e("TTT",map["title"].toString())
        Log.e("TTT",map["content"].toString())
        Log.e("TTT",(map["force"] as Boolean).toString())

        AppUpdate.update(
            this,
            map["url"].toString(),
            map["versionCode"] as Int,
            map["title"].toString(),
            map["content"].toString(),
            map["force"] as Boolean
        )
    }
    /**
     * Privacy consent is recorded before initialize is called, and Dart then receives true.
     */
    private fun initBaidu(res: Result) {
        SDKInitializer.setAgreePrivacy(applicationContext, true)
        SDKInitializer.initialize(applicationContext)
        res.success(true) // 返回调用结果
    }
}

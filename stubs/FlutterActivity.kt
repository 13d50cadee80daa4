// Stand-in for Flutter's embedding.
package io.flutter.embedding.android

import android.app.Activity
import io.flutter.plugin.common.MethodChannel

open class FlutterActivity : Activity() { val flutterEngine = FlutterEngine() }

/**
 * Here dartExecutor is a plain map of handlers keyed by channel name, unlike Flutter's
 * DartExecutor.
 */
class FlutterEngine { val dartExecutor = HashMap<String, MethodChannel.MethodCallHandler>() }

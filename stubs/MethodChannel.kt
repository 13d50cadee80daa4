// Stand-in for Flutter's method channel.
package io.flutter.plugin.common

class MethodCall(val method: String, val arguments: Any?)

class MethodChannel(val messenger: MutableMap<String, MethodCallHandler>, val name: String) {
    /**
     * Lacks Flutter's error callback; notImplemented does nothing here.
     */
    fun interface Result { fun success(result: Any?); fun notImplemented() {} }
    fun interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }
    fun setMethodCallHandler(handler: MethodCallHandler) { messenger[name] = handler }
}

/*
 * Data-binding adapters that configure a WebView from layout attributes. They set DOM storage,
 * debugging and JavaScript, install a chrome client that filters permission requests, attach a
 * page client and a JavaScript bridge object, and load a URL with or without extra headers.
 */
package `in`.swiggy.android.picker.databinding.bindingadapters

import android.annotation.SuppressLint
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter
import `in`.swiggy.android.picker.dependencyinjection.modules.WebModule
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.JSInterface
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.JSPrefix
import `in`.swiggy.android.picker.feature.web.utils.WebUtils

@BindingAdapter(value = ["domStorageEnabled"])
fun setDomStorageEnabled(webView: WebView, enabled: Boolean) {
    webView.settings.domStorageEnabled = enabled
}

@BindingAdapter(value = ["debug"])
fun setDebugFlag(webView: WebView, enabled: Boolean) {
    // This is a static WebView setting, so it applies to every WebView in the app process.
    WebView.setWebContentsDebuggingEnabled(enabled)
}

@BindingAdapter(value = ["jsEnabled"])
fun setJavascriptEnabled(webView: WebView, enabled: Boolean) {
    webView.settings.javaScriptEnabled = enabled
    // Replaces any chrome client set earlier on this WebView.
    webView.webChromeClient = object : WebChromeClient() {

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        // Grants only the camera, which the user allows through askCameraPermission, and only to
        // the app's own page; every other request is denied.
        override fun onPermissionRequest(request: PermissionRequest?) {
            val camera = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            // The origin's trailing slash is stripped before it is compared with WebModule.URL.
            // The resources must equal exactly [VIDEO_CAPTURE], so a request for camera and
            // microphone together fails contentEquals and is denied, and a null request skips both
            // branches.
            if (request?.origin?.toString()?.removeSuffix("/") == WebModule.URL && request.resources.contentEquals(camera))
                request.grant(camera)
            else request?.deny()
        }
    }
}

@BindingAdapter(value = ["webEventsInterface"])
fun setWebViewClient(webView: WebView, webViewClient: WebViewClient) {
    webView.webViewClient = webViewClient
    // Media autoplay is adjusted after the page client is attached.
    WebUtils.disableMediaPlaybackUserGesture(webView)
}

@BindingAdapter(value = ["jsInterface", "jsPrefix"], requireAll = true)
@SuppressLint("JavascriptInterface")
fun setJavascriptInterface(webView: WebView, @JSInterface jsInterface: Any, @JSPrefix jsPrefix: String) {
    // Page scripts reach jsInterface under the global name jsPrefix.
    webView.addJavascriptInterface(jsInterface, jsPrefix)
}

@BindingAdapter(value = ["appUrl"], requireAll = true)
fun setUrl(webView: WebView, url: String) {
    webView.loadUrl(url)
}

@BindingAdapter(value = ["requestUrl", "requestHeaders"], requireAll = true)
fun setUrlAndHeaders(webView: WebView, url: String, headers: Map<String, String>) {
    // The headers are sent with this load request only.
    webView.loadUrl(url, headers)
}

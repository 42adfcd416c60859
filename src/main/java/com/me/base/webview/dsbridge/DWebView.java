package com.me.base.webview.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.me.base.BuildConfig;
import com.me.base.util.system.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A WebView with a DSBridge JavaScript bridge.
 * <p>
 * Page to app: the page calls {@code _dsbridge.call("namespace.method", JSON.stringify({data: arg,
 * _dscbstub: callbackName}))}. The object registered under the namespace by
 * {@link #addJavascriptObject} answers through a method {@code method(Object)} (its return value comes
 * back as {"code":0,"data":...}) or {@code method(Object, CompletionHandler)} (the handler's value is
 * passed to the page's callback). Only methods marked {@link JavascriptInterface} are reachable.
 * <p>
 * App to page: {@link #callHandler} runs {@code window._handleMessageFromNative({method, callbackId,
 * data})}; the page answers with {@code _dsb.returnValue({id, data, complete})}. Calls made before the
 * page's bridge script reports ready ({@code _dsb.dsinit}) wait and are sent then.
 * <p>
 * Window, progress, title and icon callbacks of the page go to the {@link IDWebView} listener.
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = BuildConfig.DWEBVIEW_JS_BRIDGE;
    private static final String TAG = "DWebView";

    /**
     * Decides whether a url is shown by the page itself (through a JS handler) instead of a new
     * page load, and builds the message for that handler.
     */
    public interface UrlParser {
        boolean loadWithJsBridge(String url);

        boolean webViewIsFirstLoad();

        String getJsBridgeMethod(String url);

        String parser(String url);
    }

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<CallInfo> callInfoList;
    private int callID = 0;

    private IDWebView idWebView;
    private UrlParser urlParser;
    private boolean navWebViewUseJsCall = false;

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With enableBridge true: JavaScript and DOM storage on, the bridge object installed, and page
     * callbacks forwarded to the IDWebView listener.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    protected void init(boolean enableBridge) {
        if (!enableBridge) {
            return;
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptInterface(), "_dsb");
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (idWebView != null) idWebView.onProgressChanged(newProgress, view);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (idWebView != null) idWebView.onReceivedTitle(view, title);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                if (idWebView != null) idWebView.onReceivedIcon(view, icon);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                if (idWebView != null) {
                    return idWebView.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                if (idWebView != null) idWebView.onCloseWindow(window);
            }
        });
    }

    public IDWebView getIdWebView() {
        return idWebView;
    }

    public void setIdWebView(IDWebView idWebView) {
        this.idWebView = idWebView;
    }

    public void setUrlParser(UrlParser urlParser) {
        this.urlParser = urlParser;
    }

    /**
     * When true, a url the parser claims is handed to the loaded page's JS handler instead of being
     * loaded as a new page.
     */
    public boolean isNavWebViewUseJsCall() {
        return navWebViewUseJsCall;
    }

    public void setNavWebViewUseJsCall(boolean navWebViewUseJsCall) {
        this.navWebViewUseJsCall = navWebViewUseJsCall;
    }

    public void setDWebViewContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** Whether pages may be served from the WebView cache. */
    public void setNeedCache(boolean needCache) {
        getSettings().setCacheMode(needCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Makes the object's {@link JavascriptInterface} methods callable from the page under namespace
     * (null means the default namespace "").
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) namespace = "";
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        if (namespace == null) namespace = "";
        javaScriptNamespaceInterfaces.remove(namespace);
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:") && navWebViewUseJsCall && urlParser != null
                && getUrl() != null && urlParser.loadWithJsBridge(url) && !urlParser.webViewIsFirstLoad()) {
            callHandler(urlParser.getJsBridgeMethod(url), new Object[]{urlParser.parser(url)}, null);
            return;
        }
        if (url != null && !url.startsWith("javascript:")) {
            // A new page: calls wait again until its bridge script is ready.
            callInfoList = new ArrayList<>();
        }
        super.loadUrl(url);
    }

    @Override
    public void reload() {
        callInfoList = new ArrayList<>();
        super.reload();
    }

    /**
     * Runs the script on the main thread, ignoring its result.
     */
    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> DWebView.super.evaluateJavascript(script, null));
        }
    }

    /**
     * Calls the page's handler method with args; handler (may be null) receives its return value.
     */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        CallInfo callInfo = new CallInfo(method, ++callID, args);
        if (handler != null) {
            handlerMap.put(callInfo.callbackId, handler);
        }
        if (callInfoList != null) {
            callInfoList.add(callInfo);
        } else {
            dispatchJavascriptCall(callInfo);
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    private void dispatchJavascriptCall(CallInfo info) {
        evaluateJavascript(String.format("window._handleMessageFromNative(%s)", info.toString()));
    }

    private void dispatchStartupQueue() {
        if (callInfoList != null) {
            List<CallInfo> pending = callInfoList;
            callInfoList = null;
            for (CallInfo info : pending) {
                dispatchJavascriptCall(info);
            }
        }
    }

    private static void logDebug(String msg) {
        if (Logger2.debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    private static String[] parseNamespace(String method) {
        int pos = method.lastIndexOf('.');
        String namespace = "";
        if (pos != -1) {
            namespace = method.substring(0, pos);
            method = method.substring(pos + 1);
        }
        return new String[]{namespace, method};
    }

    private static boolean isJavascriptInterface(Class<?> cls, Method method) {
        if (method.getAnnotation(JavascriptInterface.class) != null) {
            return true;
        }
        // Kotlin and Java overrides do not inherit the interface method's annotation.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Class<?> itf : c.getInterfaces()) {
                try {
                    if (itf.getMethod(method.getName(), method.getParameterTypes()).getAnnotation(JavascriptInterface.class) != null) {
                        return true;
                    }
                } catch (NoSuchMethodException ignored) {
                }
            }
        }
        return false;
    }

    /** The object the page reaches as window._dsbridge. */
    public class BridgeInterface {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
            } catch (Exception ignored) {
            }
            String[] nameStr = parseNamespace(methodName.trim());
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            if (jsb == null) {
                logDebug("Js bridge called, but no JavascriptInterface object for namespace \"" + nameStr[0] + "\"");
                return ret.toString();
            }
            Object arg = null;
            String callback = null;
            try {
                JSONObject args = new JSONObject(argStr);
                if (args.has("_dscbstub")) callback = args.getString("_dscbstub");
                if (args.has("data")) arg = args.get("data");
            } catch (Exception e) {
                logDebug("The argument of \"" + methodName + "\" must be a JSON object string: " + e.getMessage());
                return ret.toString();
            }
            Class<?> cls = jsb.getClass();
            Method method = null;
            boolean async = false;
            try {
                method = cls.getMethod(nameStr[1], Object.class, CompletionHandler.class);
                async = true;
            } catch (Exception e) {
                try {
                    method = cls.getMethod(nameStr[1], Object.class);
                } catch (Exception ignored) {
                }
            }
            if (method == null || !isJavascriptInterface(cls, method)) {
                logDebug("No JavascriptInterface method \"" + methodName + "\"");
                return ret.toString();
            }
            method.setAccessible(true);
            try {
                if (async) {
                    method.invoke(jsb, arg, new PageCompletionHandler(callback));
                    ret.put("code", 0);
                } else {
                    Object retData = method.invoke(jsb, arg);
                    ret.put("code", 0);
                    ret.put("data", retData);
                }
            } catch (Exception e) {
                Log.e(TAG, "Call of \"" + methodName + "\" failed", e);
            }
            return ret.toString();
        }
    }

    /** Passes an async method's value to the page callback named by _dscbstub. */
    private class PageCompletionHandler implements CompletionHandler<Object> {
        private final String cb;

        PageCompletionHandler(String cb) {
            this.cb = cb;
        }

        @Override
        public void complete(Object retValue) {
            complete(retValue, true);
        }

        @Override
        public void complete() {
            complete(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            complete(value, false);
        }

        private void complete(Object retValue, boolean complete) {
            if (cb == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", retValue);
                String script = String.format("%s(%s.data);", cb, ret.toString());
                if (complete) {
                    script += "delete window." + cb;
                }
                evaluateJavascript(script);
            } catch (Exception e) {
                Log.e(TAG, "complete failed", e);
            }
        }
    }

    /** The bridge's own namespace "_dsb", used by the page's bridge script. */
    private class InnerJavascriptInterface {

        @JavascriptInterface
        public Object hasNativeMethod(Object args) {
            try {
                JSONObject jsonObject = (JSONObject) args;
                String[] nameStr = parseNamespace(jsonObject.getString("name").trim());
                Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
                if (jsb == null) return false;
                Class<?> cls = jsb.getClass();
                for (Method m : cls.getMethods()) {
                    if (m.getName().equals(nameStr[1]) && isJavascriptInterface(cls, m)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                logDebug("hasNativeMethod: " + e.getMessage());
            }
            return false;
        }

        @JavascriptInterface
        public void returnValue(Object obj) {
            try {
                JSONObject jsonObject = (JSONObject) obj;
                int id = jsonObject.getInt("id");
                boolean isCompleted = jsonObject.getBoolean("complete");
                Object data = jsonObject.has("data") ? jsonObject.get("data") : null;
                OnReturnValue handler = handlerMap.get(id);
                if (handler != null) {
                    //noinspection unchecked
                    handler.onValue(data);
                    if (isCompleted) {
                        handlerMap.remove(id);
                    }
                }
            } catch (Exception e) {
                logDebug("returnValue: " + e.getMessage());
            }
        }

        @JavascriptInterface
        public void dsinit(Object obj) {
            mainHandler.post(DWebView.this::dispatchStartupQueue);
        }
    }

    private static class CallInfo {
        private final String method;
        private final int callbackId;
        private final String data;

        CallInfo(String method, int callbackId, Object[] args) {
            this.method = method;
            this.callbackId = callbackId;
            this.data = new JSONArray(args == null ? new ArrayList<>() : java.util.Arrays.asList(args)).toString();
        }

        @Override
        public String toString() {
            JSONObject jo = new JSONObject();
            try {
                jo.put("method", method);
                jo.put("callbackId", callbackId);
                jo.put("data", data);
            } catch (Exception ignored) {
            }
            return jo.toString();
        }
    }
}

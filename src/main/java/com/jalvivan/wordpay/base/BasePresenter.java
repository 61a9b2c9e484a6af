/*
 * Holds the current view and runs each request on a new background thread, then hands the outcome
 * back on the main thread. A parsed response goes to the caller's Reply, and any failure goes to
 * the view's httpError. Views attach and detach through attachView and detachView, and a result
 * arriving after detach is discarded.
 */
package com.jalvivan.wordpay.base;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.jalvivan.wordpay.utils.Util;

import java.util.Collections;

/**
 * Presenter 基类：持有 View，请求在子线程发出，结果回到主线程
 */
public class BasePresenter<V extends BaseMvpCallback> {
    /**
     * Bound to the main looper, so every posted delivery runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected V mView;

    /**
     * 请求结果回调，在主线程执行
     */
    protected interface Reply<R> {
        void accept(R r);
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    /**
     * 只带一个参数的请求体 {"param":{key:value}}
     */
    protected static Object param(String key, String value) {
        // For example, param("id", "7") serialises as {"param":{"id":"7"}}.
        return Collections.singletonMap("param", Collections.singletonMap(key, value));
    }

    protected <R extends BaseResponse> void post(final String path, final Object body, final Class<R> cls, final Reply<R> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                R response = null;
                String error = null;
                try {
                    // Network and parse failures both end in the catch below; on success the reply
                    // text is parsed into the caller's class cls.
                    response = JSON.parseObject(Util.request(path, body == null ? new Object() : body), cls);
                } catch (Exception e) {
                    // Some exceptions carry no message, so toString is used to keep the error text
                    // non-null.
                    error = e.getMessage() == null ? e.toString() : e.getMessage();
                }
                final R r = response;
                // A parse that yields null without throwing is still reported as an error, so
                // callback is never handed null.
                final String err = r == null && error == null ? "empty response" : error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread at delivery time, so a view detached while
                        // the request ran gets neither callback.
                        if (mView == null) {
                            return;
                        }
                        if (err != null) {
                            mView.httpError(err);
                        } else {
                            callback.accept(r);
                        }
                    }
                });
            }
        }).start();
    }
}

/*
 * Keeps the last login result and hands results to a listener. A main-looper handler turns a
 * what-5 message into a save of its LoginResult arg1 seconds later, and dispatch with end set
 * cancels every pending save.
 */
package com.tencent.ysdk.module.user.impl.wx;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

class WXUserModule {

    LoginResult loginRecord;

    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        LoginResult result = (LoginResult) msg.obj;
        // Any other what returns false, leaving the message to default handling; arg1 of 2 delays
        // the save by 2000 ms.
        return msg.what == 5 && msg.getTarget().postDelayed(() -> saveLoginResult(this, result), msg.arg1 * 1000L);
    });

    static void saveLoginResult(WXUserModule module, LoginResult result) {
        module.loginRecord = result;
    }

    void notifyResult(LoginResult result, LoginListener listener) {
        listener.onLoginNotify(result);
    }

    void dispatch(LoginListener listener, LoginResult result, Bundle extra, Bundle options, boolean end) {
        if (end) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    interface LoginListener {
        void onLoginNotify(LoginResult result);
    }

    static class LoginSession {
        WXUserModule module;
        LoginData loginData;
    }

    static class LoginData {
        final LoginResult result = new LoginResult();
        LoginListener listener;
        Bundle options;
    }
}

/*
 * Turns each outcome of the anti-addiction check after a WeChat login into the final login report
 * for the session's module. Three callbacks finish the login. Each calls notifyResult and then
 * dispatch with the session's shared LoginResult, listener and options. The fourth callback posts
 * that result to the module's handler for a re-login after a delay.
 */
package com.tencent.ysdk.module.user.impl.wx;

import android.os.Message;

import com.tencent.ysdk.module.AntiAddiction.listener.LoginAntiAddictCallBack;
import com.tencent.ysdk.module.AntiAddiction.model.AntiAddictRet;

class WXAntiAddictListener implements LoginAntiAddictCallBack {

    /**
     * Session that supplies the module, the pending result, and the caller's listener and options;
     * every callback reads it.
     */
    final WXUserModule.LoginSession holder;

    WXAntiAddictListener(WXUserModule.LoginSession holder) {
        this.holder = holder;
    }

    @Override
    public void onExecuteInstruction(AntiAddictRet antiAddictRet) {
        // 防沉迷检查完成，触发登录回调
        WXUserModule.saveLoginResult(holder.module, holder.loginData.result);
        holder.module.notifyResult(holder.loginData.result, holder.loginData.listener);
        holder.module.dispatch(holder.loginData.listener, holder.loginData.result, null, holder.loginData.options, true);
    }

    @Override
    public void onRegisterRealName() {
        LoginResult result = holder.loginData.result;
        // Unlike the other two completions, the real-name case skips saveLoginResult and
        // overwrites the shared result as a failure.
        result.ret = 1;
        result.flag = 3103; // SDK返回用户需要实名
        result.msg = "user need register realname";
        holder.module.notifyResult(result, holder.loginData.listener);
        holder.module.dispatch(holder.loginData.listener, result, null, holder.loginData.options, true);
    }

    @Override
    public void onVisitorLogin() {
        // A visitor login is reported as a success, so its result is saved like a normal login.
        holder.loginData.result.ret = 0;
        holder.loginData.result.flag = 0;
        holder.loginData.result.msg = "visitor login";
        WXUserModule.saveLoginResult(holder.module, holder.loginData.result);
        holder.module.notifyResult(holder.loginData.result, holder.loginData.listener);
        holder.module.dispatch(holder.loginData.listener, holder.loginData.result, null, holder.loginData.options, true);
    }

    @Override
    public void onRequestLogin(int delaySeconds) {
        Message msg = new Message();
        // 交给模块的 handler 处理重新登录请求
        msg.what = 5;
        // The delay and the result travel in arg1 and obj, so the handler gets them without
        // reading the session.
        msg.arg1 = delaySeconds;
        msg.obj = holder.loginData.result;
        holder.module.handler.sendMessage(msg);
    }
}

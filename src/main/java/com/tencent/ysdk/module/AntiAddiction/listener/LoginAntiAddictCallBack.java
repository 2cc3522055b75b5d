/*
 * Callback contract through which an anti-addiction check reports its outcome to a login flow.
 */
package com.tencent.ysdk.module.AntiAddiction.listener;

import com.tencent.ysdk.module.AntiAddiction.model.AntiAddictRet;

public interface LoginAntiAddictCallBack {

    void onExecuteInstruction(AntiAddictRet antiAddictRet);

    void onRegisterRealName();

    void onVisitorLogin();

    void onRequestLogin(int delaySeconds);
}

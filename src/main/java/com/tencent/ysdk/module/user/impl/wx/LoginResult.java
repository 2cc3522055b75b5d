/*
 * Plain mutable holder for a login outcome: return code, flag and message.
 */
package com.tencent.ysdk.module.user.impl.wx;

public class LoginResult {

    public int ret;
    public int flag;
    public String msg;
}

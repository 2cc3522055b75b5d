/*
 * Checks what WXAntiAddictListener reports to the session listener and when the module stores a
 * result, using idleMainLooper to move Robolectric's main-looper clock past delayed saves.
 */
package com.tencent.ysdk.module.user.impl.wx;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXAntiAddictListenerTest {

    int told;

    @Test
    public void endsLoginAsTheCheckAnswers() {
        WXUserModule.LoginSession session = new WXUserModule.LoginSession();
        session.loginData = new WXUserModule.LoginData();
        session.loginData.listener = result -> told = result.flag;
        session.module = new WXUserModule();
        WXAntiAddictListener login = new WXAntiAddictListener(session);

        login.onRequestLogin(2);
        login.onRegisterRealName();
        // After the real-name callback, flag 3103 arrives and no save fires even 3 seconds on.
        idleMainLooper(3, SECONDS);
        assertEquals(3103, told);
        assertNull(session.module.loginRecord);

        login.onRequestLogin(2);
        idleMainLooper(1, SECONDS);
        assertNull(session.module.loginRecord);
        // The save lands only once the full 2 seconds have passed.
        idleMainLooper(1, SECONDS);
        assertNotNull(session.module.loginRecord);

        // A fresh module shows that the visitor login saves at once, with flag 0.
        session.module = new WXUserModule();
        login.onVisitorLogin();
        assertEquals(0, told);
        assertNotNull(session.module.loginRecord);
    }
}

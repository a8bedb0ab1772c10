package com.renrebex.metal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.ApiServices;
import com.renrebex.metal.model.request.ReqLoginByPassword;
import com.renrebex.metal.model.request.ReqResetPassword;

import java.util.concurrent.TimeUnit;

import backend.ServerStandIn;

/** Steps the job tests share: letting the app run, and a user signed in at the server stand-in. */
public final class Steps {
    private Steps() {
    }

    /** Runs the main looper through the given seconds, with real time for the server's replies. */
    public static void settle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Starts the server stand-in, sets a password for the phone by SMS code, and logs in with it. */
    public static void logIn(String phone) {
        ServerStandIn.start();
        ApiServices.apiGetService().sendSms1(phone).blockingFirst();
        ReqResetPassword reset = new ReqResetPassword();
        reset.setPhone(phone);
        reset.setCode(ServerStandIn.get().smsCode(phone));
        reset.setPwd("pw");
        ApiServices.apiPostService().resetPassword(reset).blockingFirst();
        ReqLoginByPassword login = new ReqLoginByPassword();
        login.setPhone(phone);
        login.setPwd("pw");
        ApiServices.apiPostService().loginByPassword(login).blockingFirst();
    }
}

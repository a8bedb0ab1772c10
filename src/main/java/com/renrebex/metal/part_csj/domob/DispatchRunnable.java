/*
 * Runs one of five stored calls when executed, picked by the integer kind given at construction,
 * so one Runnable class can carry several kinds of deferred work. The four Object fields hold the
 * arguments and are cast to the types each branch expects, so callers must pass them in the order
 * that kind needs.
 */
package com.renrebex.metal.part_csj.domob;

import android.content.Context;
import android.os.Handler;

import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.f.c_2;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.t0.h_2;
import com.bririvan.sdk.u.e_2$a;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0 to 3 each pick a specific call, and any other value falls
     * through to the call after the switch.
     */
    public final int kind;

    /**
     * Argument slots read in order by run; a non-null value of the wrong type for the chosen kind
     * throws ClassCastException when run executes.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DomobCustomInitAdapter) this.first).checkPollResult((int[]) this.second, (Handler) this.third, (Runnable[]) this.fourth);
                return;
            case 1:
                h_2.a((Context) this.first, (ChannelAdTracker) this.second, (String) this.third, (String) this.fourth);
                return;
            case 2:
                e_2$a.a((Context) this.first, (String) this.second, (byte[]) this.third, (com.bririvan.sdk.u.a_2) this.fourth);
                return;
            case 3:
                com.bririvan.sdk.b.a_2.a((com.bririvan.sdk.b.a_2) this.first, (Context) this.second, (DMAdsApi.RTBAdsRequest.Impression) this.third, (String) this.fourth);
                return;
            default:
        }
        // Reached only through default, since every numbered case returns first; first is passed
        // here as the c_2 argument.
        c_2.a((c_2) this.first, (Context) this.second, (DMAdConfig) this.third, (com.bririvan.sdk.e.c_2) this.fourth);
    }
}

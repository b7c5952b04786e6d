/*
 * Implements RxSchedulers on top of RxJava's built-in schedulers. The main thread comes from
 * RxAndroid, while io and newThread come from Schedulers.
 */
package app.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import threading.RxSchedulers;

public final class SchedulerProvider implements RxSchedulers {
    @Override
    public Scheduler mainThread() {
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Intrinsics.checkNotNullExpressionValue(mainThread, "mainThread()");
        return mainThread;
    }

    /**
     * The main thread, the same as mainThread.
     */
    @Override
    public Scheduler ui() {
        return mainThread();
    }

    /**
     * This method carries no override annotation, and each piece of work scheduled here gets a
     * fresh thread from Schedulers.newThread.
     */
    public Scheduler newThread() {
        Scheduler newThread = Schedulers.newThread();
        Intrinsics.checkNotNullExpressionValue(newThread, "newThread()");
        return newThread;
    }

    @Override
    public Scheduler io() {
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "io()");
        return io;
    }
}

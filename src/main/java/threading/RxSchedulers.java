package threading;

import io.reactivex.Scheduler;

/**
 * The schedulers the app runs its Rx chains on: work subscribes on io, and results that touch views
 * are observed on ui. app.rx.SchedulerProvider supplies the real ones. The injectors and factories that
 * pass a `*.ErrorMapper` or `SchedulersProvider` into a field named schedulers mean this type.
 */
public interface RxSchedulers {
    Scheduler io();

    Scheduler ui();

    Scheduler mainThread();
}

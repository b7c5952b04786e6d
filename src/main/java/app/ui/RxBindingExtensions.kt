package app.ui

import android.view.MenuItem
import android.view.View
import io.reactivex.Observable

/**
 * Kotlin extension forms of the RxBindingsKt helpers: throttled clicks observed on the main thread.
 */
fun View.click(): Observable<Any> = RxBindingsKt.viewClicks(this)

/**
 * Plain delegation. Any throttling or threading comes from RxBindingsKt.menuItemClicks.
 */
fun MenuItem.menuItemClicks(): Observable<Any> = RxBindingsKt.menuItemClicks(this)

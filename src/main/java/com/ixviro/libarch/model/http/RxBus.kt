/*
 * One lazily made, serialized PublishSubject carries every event, so post may be called from any
 * thread. toObservable filters the stream to one class, subclasses included.
 */
package com.ixviro.libarch.model.http

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * App-wide event bus: subscribers get the events posted after they subscribe.
 */
class RxBus private constructor() {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T : Any> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    companion object {
        private val instance by lazy { RxBus() }

        fun getDefault(): RxBus = instance
    }
}

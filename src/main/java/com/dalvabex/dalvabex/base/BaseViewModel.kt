/*
 * Holds the RxJava subscriptions of a ViewModel in one CompositeDisposable and disposes them all
 * in onCleared. Subclasses register work with disposables += subscription.
 */
package com.dalvabex.dalvabex.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    protected var disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Whatever CompositeDisposable this is written on, the disposable is added to this model's
     * disposables.
     */
    operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
        disposables.add(disposable)
    }
}

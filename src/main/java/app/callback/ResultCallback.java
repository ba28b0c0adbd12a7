/*
 * Callback contract with a coroutine-style process method and a plain accept method.
 */
package app.callback;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ResultCallback {
    Object process(Object obj, Continuation<? super Unit> cont);

    void accept(Object obj);
}

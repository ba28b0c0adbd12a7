package app.callback;

import v4.Unit;

import y4.Continuation;

/**
 * process takes a continuation for suspending callers. accept takes the value directly.
 */
public interface ResultCallback {
    Object process(Object obj, Continuation<? super Unit> cont);

    void accept(Object obj);
}

/*
 * A shared one-argument Kotlin function that ignores its argument and always returns Unit, used as
 * a no-op callback.
 */
package com.lanberia.idphoto.module.order;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {

    public static final ErrorCallback INSTANCE = new ErrorCallback();

    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }

    public ErrorCallback() {
        super(1);
    }
}

/*
 * Holds an untyped target and value for run to cast by type; only type 28 acts, and any other type
 * makes run do nothing.
 */
package com.my.target;

import ga.qu.pk.controls.tmButton;

// Sets a button's text on the main looper (tmButton.SetString).
public final class StringPostRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object value;

    public StringPostRunnable(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 28:
                tmButton.postString((tmButton) target, (String) value);
                break;
        }
    }
}

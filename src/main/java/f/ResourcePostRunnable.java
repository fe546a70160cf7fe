/*
 * Carries a button and a resource id to run, which for type 14 hands them to
 * tmButton.postResource; any other type leaves the button as it is.
 */
package f;

import ga.qu.pk.controls.tmButton;

// Sets a button's text resource on the main looper (tmButton.SetResource).
public final class ResourcePostRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final int type;

    public ResourcePostRunnable(Object target, int value, int type) {
        this.target = target;
        this.value = value;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 14:
                tmButton.postResource((tmButton) target, value);
                break;
        }
    }
}

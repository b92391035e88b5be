/*
 * Maps Lifecycle.Event ordinals to case numbers: ON_START gives 1, ON_STOP gives 2, and every
 * other event keeps the array default of 0.
 */
package chat;

import androidx.lifecycle.Lifecycle;

// Switch table for the lifecycle events that are handled.
public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each NoSuchFieldError is caught, so an event constant that is missing at runtime leaves
        // its slot at 0 and class initialization still succeeds.
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}

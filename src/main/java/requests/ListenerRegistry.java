/*
 * Plain holder whose set keeps each observer once, in the order it was added.
 */
package requests;

import java.util.LinkedHashSet;

/**
 * The observers of requests; change it only while holding its monitor.
 */
public final class ListenerRegistry {
    public final LinkedHashSet observers = new LinkedHashSet<>();
}

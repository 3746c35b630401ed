/*
 * Single-method callback that SharedRef hands its value to when the value's last handle closes.
 */
package references;

/**
 * Releases a value once nothing uses it.
 */
public interface ResourceConsumer {
    void consume(Object value);
}

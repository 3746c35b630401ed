package listeners;

/**
 * Observes requests.
 */
public interface RequestObserver {
}

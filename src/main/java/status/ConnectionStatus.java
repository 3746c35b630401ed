package status;

/**
 * Observes a connection's status.
 */
public interface ConnectionStatus {
}

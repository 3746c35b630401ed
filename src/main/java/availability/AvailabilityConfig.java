package availability;

/**
 * Availability settings handed through to the connection managers.
 */
public class AvailabilityConfig {
}

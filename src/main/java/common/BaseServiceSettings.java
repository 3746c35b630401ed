package common;

/**
 * Service settings handed through to the connection managers.
 */
public class BaseServiceSettings {
}

/*
 * Adds nothing to BaseServiceSettings; the connection code takes this subtype.
 */
package common;

public class ServiceSettings extends BaseServiceSettings {
}

/*
 * Holds the test device IDs and network extras for a request; both start empty and are filled in
 * place.
 */
package adclient;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * What an ad request is built from.
 */
public final class AdRequestData {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}

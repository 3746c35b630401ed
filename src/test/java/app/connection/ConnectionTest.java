/*
 * Robolectric tests for ConnectionCoordinator, which owns a primary and a secondary
 * ApiConnectionManager, each built from its own client and option maps, and reports to one
 * ConnectionListener. Each test builds a coordinator whose listener writes every callback into
 * heard, drives the managers directly, then checks both the managers' state and what was heard.
 * Together they pin down the following: success is reported only once both managers are connected,
 * a failure is cached and reported later, suspension is reported once, and tasks posted to the
 * main looper are skipped after a reset.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import availability.AvailabilityConfig;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.internal.measurement.a0_2;
import common.ConnectionOutcome;
import common.ServiceSettings;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    final List<String> heard = new ArrayList<>();
    final c_2 primaryClient = new c_2();
    final c_2 secondaryClient = new c_2();
    final e_2 maps = new e_2("maps", "mapsKey");
    final e_2 drive = new e_2("drive", "driveKey");
    final ConnectionCoordinator coordinator = coordinator(Map.of(drive, "options"));

    /**
     * The primary manager gets the maps client and options, keyed by mapsKey, and the secondary
     * gets the drive client keyed by driveKey; only the secondary options change between tests.
     */
    ConnectionCoordinator coordinator(Map secondaryApiOptions) {
        return new ConnectionCoordinator(RuntimeEnvironment.getApplication(), new ReentrantLock(), Looper.getMainLooper(),
                new ServiceSettings(), new AvailabilityConfig(), new a0_2(),
                Map.of("mapsKey", primaryClient), Map.of(maps, "options"),
                Map.of("driveKey", secondaryClient), secondaryApiOptions,
                new ConnectionListener() {
                    // Each callback becomes a short string in heard, so tests can compare the
                    // exact sequence the coordinator reported.
                    public void onConnected(Bundle hint) {
                        heard.add("connected " + hint.getString("from"));
                    }

                    public void onConnectionResult(ConnectionOutcome result) {
                        heard.add("result " + result.statusCode);
                    }

                    public void onConnectionSuspended(int cause, boolean flag) {
                        heard.add("suspended " + cause);
                    }
                });
    }

    @Test
    public void bothManagersConnectAndReportOnce() {
        // The bundle that reaches onConnected comes from the secondary client, so the expected
        // entry names drive, not maps.
        secondaryClient.hint.putString("from", "drive");
        coordinator.primary.connect();
        assertTrue(coordinator.primary.isConnected());
        assertTrue(primaryClient.connected);
        // Nothing is heard while only the primary manager is connected.
        assertEquals(List.of(), heard);

        coordinator.secondary.connect();
        assertTrue(coordinator.secondary.isConnected());
        assertEquals(List.of("connected drive"), heard);
    }

    @Test
    public void failureIsHandedOnAndResetsTheManager() {
        ConnectionState connecting = coordinator.primary.state;
        // A failure with status 7 replaces the manager's state object and caches the outcome under
        // the failing api. The listener hears it only after the secondary manager connects, as a
        // single result entry in place of connected.
        coordinator.primary.onConnectionFailed(new ConnectionOutcome(7), maps, false);
        assertNotSame(connecting, coordinator.primary.state);
        assertFalse(coordinator.primary.isConnected());
        assertEquals(7, ((ConnectionOutcome) coordinator.primary.resultCache.get(maps)).statusCode);

        coordinator.secondary.connect();
        assertEquals(List.of("result 7"), heard);
    }

    @Test
    public void suspensionIsReportedOnceAfterTheOtherManagerWasSuspended() {
        coordinator.primary.connect();
        coordinator.secondary.connect();
        // Suspending one manager disconnects both, and the listener hears exactly one suspended
        // entry carrying cause 3.
        coordinator.primary.onConnectionSuspended(3);
        assertFalse(coordinator.primary.isConnected());
        assertFalse(coordinator.secondary.isConnected());
        assertEquals("suspended 3", heard.get(heard.size() - 1));
        assertEquals(1, heard.stream().filter(h -> h.startsWith("suspended")).count());
    }

    @Test
    public void disconnectClearsResultsOnlyWhenItTookEffect() {
        ApiConnectionManager manager = coordinator.primary;
        manager.resultCache.put(maps, new ConnectionOutcome(1));
        manager.disconnect();
        // Disconnect on a manager that never connected leaves the cached result in place.
        assertEquals(1, manager.resultCache.size());

        manager.connect();
        manager.disconnect();
        assertFalse(primaryClient.connected);
        assertFalse(manager.isConnected());
        // After a real connection, disconnect also disconnects the client and empties the result
        // cache.
        assertTrue(manager.resultCache.isEmpty());
    }

    @Test
    public void postedTaskRunsLaterOnlyInItsOwnPhase() {
        ApiConnectionManager manager = coordinator.primary;
        List<String> ran = new ArrayList<>();
        // A task is bound to the state it is created with, and it runs later on the main looper,
        // not inside post.
        manager.post(new ConnectionStateTask(manager.state) {
            public void execute() {
                ran.add("current");
            }
        });
        assertEquals(List.of(), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("current"), ran);

        manager.post(new ConnectionStateTask(manager.state) {
            public void execute() {
                ran.add("stale");
            }
        });
        // reset replaces the state before the looper runs, so the task bound to the old state is
        // skipped.
        manager.reset();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("current"), ran);
    }

    @Test
    public void dumpPrintsEachApiWithItsClientIndented() {
        StringWriter out = new StringWriter();
        coordinator.primary.connect();
        coordinator.primary.dump("> ", null, new PrintWriter(out, true), null);
        // Dump output starts with the current state's class name and ends with each api name,
        // followed by its client's lines under the prefix plus two spaces.
        assertTrue(out.toString().startsWith("> mState=app.connection.ConnectedState"));
        assertTrue(out.toString().endsWith("> maps:\n>   connected=true\n"));

        // This coordinator gives maps options to the secondary manager, whose client map holds
        // only driveKey, and dump then throws NullPointerException.
        ApiConnectionManager withoutClient = coordinator(Map.of(maps, "options")).secondary;
        assertThrows(NullPointerException.class, () -> withoutClient.dump("", null, new PrintWriter(new StringWriter()), null));
    }

    public static class HostFragment extends ConnectionHostFragment {
    }

    @Test
    public void hostFragmentRunsInAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HostFragment fragment = new HostFragment();
        // commitNow adds the fragment at once, so the activity, already resumed by setup, resumes
        // it before the assertions run.
        activity.getFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        assertTrue(fragment.isAdded());
        assertTrue(fragment.isResumed());
    }
}

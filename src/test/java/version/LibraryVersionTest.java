/*
 * Checks that LibraryVersionReport joins name/version pairs with a slash, separates them by single
 * spaces in the set's iteration order and gives an empty string for an empty set. It also checks
 * that LibraryVersion has value equality with matching hash codes.
 */
package version;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class LibraryVersionTest {
    @Test
    public void versionsJoinInSetOrderAndEqualValuesHashEqually() {
        // A LinkedHashSet fixes the order as a then b, so the expected string does not depend on
        // hashing.
        Set<LibraryVersion> versions = new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")));
        assertEquals("a/1 b/2", new LibraryVersionReport(versions, null).versionList);
        assertEquals("", LibraryVersionReport.formatVersions(Set.of()));
        assertEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "1"));
        assertEquals(new LibraryVersion("a", "1").hashCode(), new LibraryVersion("a", "1").hashCode());
    }
}

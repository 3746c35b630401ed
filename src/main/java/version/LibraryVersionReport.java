/*
 * Builds one space-separated name/version string from a set of library versions when constructed,
 * and keeps it together with a listener.
 */
package version;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionReport {
  public final String versionList;
  public final TypedDelegate listener;

  public LibraryVersionReport(Set<LibraryVersion> libraryVersions, TypedDelegate listener) {
    this.versionList = formatVersions(libraryVersions);
    this.listener = listener;
  }

  public static String formatVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder sb = new StringBuilder();
    // Order follows the set's iterator, e.g. entries a 1.0 and b 2 give "a/1.0 b/2", with no
    // trailing space.
    for (Iterator<LibraryVersion> it = libraryVersions.iterator(); it.hasNext(); ) {
      LibraryVersion version = it.next();
      sb.append(version.libraryName).append('/').append(version.version);
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }
}

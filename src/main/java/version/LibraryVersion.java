/*
 * Immutable pair of library name and version compared by value, so equal pairs collapse in
 * hash-based sets.
 */
package version;

public final class LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      // Both fields must be non-null; a null one throws NullPointerException here and in hashCode.
      return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
    }
    return false;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName +
        ", version=" + version +
        "}";
  }

  @Override
  public final int hashCode() {
    // Computes ((1 * 1000003) ^ nameHash) * 1000003 ^ versionHash, with int overflow wrapping
    // silently.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }
}

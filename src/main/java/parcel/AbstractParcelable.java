/*
 * Fixes describeContents at zero for every subclass.
 */
package parcel;

public abstract class AbstractParcelable implements ParcelableEntity {
  @Override
  public final int describeContents() {
    return 0;
  }
}

package parcel;

/**
 * A parcelable value of this library.
 */
public interface ParcelableEntity extends android.os.Parcelable {
}

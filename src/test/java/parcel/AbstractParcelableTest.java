/*
 * Plain JUnit test that an anonymous AbstractParcelable subclass, which supplies only
 * writeToParcel, reports describeContents as 0, meaning it holds no file descriptors or other
 * special objects.
 */
package parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;

public class AbstractParcelableTest {
    @Test
    public void subclassIsParcelableWithNoSpecialContents() {
        Parcelable entity = new AbstractParcelable() {
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        };
        assertEquals(0, entity.describeContents());
    }
}

/*
 * Rebuilds a pw3 from a parcel. It reads an int for id 1 and nested lt and vy objects for ids 2
 * and 3 through their CREATORs. The ids may come in any order until the end position is reached,
 * and any other id goes to ty.o.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ty.b(parcel);
    int field1 = 0;
    // If ids 2 or 3 are absent, the nested objects stay null, and field1 stays 0 if id 1 is
    // absent.
    lt field2 = null;
    vy field3 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          field1 = ty.k(parcel, header);
          break;
        case 2:
          field2 = ty.a(parcel, header, lt.CREATOR);
          break;
        case 3:
          field3 = ty.a(parcel, header, vy.CREATOR);
          break;
        default:
          ty.o(parcel, header);
          break;
      }
    }
    ty.f(parcel, end);
    return new pw3(field1, field2, field3);
  }


  @Override
  public final Object[] newArray(int size) {
    // Returns an array of pw3 sized as requested.
    return new pw3[size];
  }
}

/*
 * Rebuilds a pv3 from a parcel by reading tagged fields in any order until the position returned
 * by ty.b is reached. Each field uses the reader that matches its type. Ids with no case are
 * passed to ty.o, and then all twenty-one values go to the pv3 constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The loop stops once the parcel position reaches this value, so reading never runs past this
    // object's data.
    int end = ty.b(parcel);
    long field6 = 0L;
    long field7 = 0L;
    long field13 = 0L;
    long field14 = 0L;
    long field22 = 0L;
    String field2 = null;
    String field3 = null;
    String field4 = null;
    String field5 = null;
    String field8 = null;
    String field12 = null;
    String field19 = null;
    Boolean field21 = null;
    ArrayList<String> field23 = null;
    // Absent fields keep these defaults. For example, a parcel holding only id 9 yields field9 as
    // read, with field16 and field17 still true, field11 at Integer.MIN_VALUE widened to long, and
    // all strings null.
    long field11 = Integer.MIN_VALUE;
    boolean field9 = true;
    boolean field10 = false;
    int field15 = 0;
    boolean field16 = true;
    boolean field17 = true;
    boolean field18 = false;
    // Field ids may arrive in any order, and a repeated id overwrites the earlier value.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 2:
          field2 = ty.c(parcel, header);
          break;
        case 3:
          field3 = ty.c(parcel, header);
          break;
        case 4:
          field4 = ty.c(parcel, header);
          break;
        case 5:
          field5 = ty.c(parcel, header);
          break;
        case 6:
          field6 = ty.l(parcel, header);
          break;
        case 7:
          field7 = ty.l(parcel, header);
          break;
        case 8:
          field8 = ty.c(parcel, header);
          break;
        case 9:
          field9 = ty.g(parcel, header);
          break;
        case 10:
          field10 = ty.g(parcel, header);
          break;
        case 11:
          field11 = ty.l(parcel, header);
          break;
        case 12:
          field12 = ty.c(parcel, header);
          break;
        case 13:
          field13 = ty.l(parcel, header);
          break;
        case 14:
          field14 = ty.l(parcel, header);
          break;
        case 15:
          field15 = ty.k(parcel, header);
          break;
        case 16:
          field16 = ty.g(parcel, header);
          break;
        case 17:
          field17 = ty.g(parcel, header);
          break;
        case 18:
          field18 = ty.g(parcel, header);
          break;
        case 19:
          field19 = ty.c(parcel, header);
          break;
        case 21:
          // field21 is a Boolean object read with ty.h, so it stays null rather than false when
          // the id is absent.
          field21 = ty.h(parcel, header);
          break;
        case 22:
          field22 = ty.l(parcel, header);
          break;
        case 23:
          field23 = ty.e(parcel, header);
          break;
        // Ids without a case, including 1 and 20, go to ty.o and leave every field unchanged.
        default:
          ty.o(parcel, header);
          break;
      }
    }
    ty.f(parcel, end);
    // There is no id 20, so field21 directly follows field19 in the constructor arguments.
    return new pv3(
            field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12,
            field13, field14, field15, field16, field17, field18, field19, field21, field22, field23);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of pv3 sized as requested.
    return new pv3[size];
  }
}

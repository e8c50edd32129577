/*
 * Parcelable creator that rebuilds Scope objects from a parcel of tagged fields, reading an int
 * code and a string and skipping every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AdUtil.validateObjectHeader(parcel);
        String str = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header; for example, header 0x00040002 has
            // id 2 and is read as the string. When a field is absent, code stays 0 and the string
            // stays null.
            int fieldId = header & 65535;
            if (fieldId == 1) {
                code = AdUtil.readInt(parcel, header);
            } else if (fieldId != 2) {
                AdUtil.skipUnknownField(parcel, header);
            } else {
                str = AdUtil.createString(parcel, header);
            }
        }
        AdUtil.ensureAtEnd(parcel, end);
        return new Scope(code, str);
    }
}

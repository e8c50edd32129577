/*
 * Rebuilds a DataRecord from a parcel. It reads a header that gives the object's end, then loops
 * over tagged fields until that end. Each known id stores a string or boolean in a local, and
 * unknown ids are skipped. After the loop the end is checked and all sixteen values go to the
 * DataRecord constructor, while newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCreator implements Parcelable.Creator
{
	public final Object createFromParcel(Parcel parcel)
	{
		// Any field absent from the parcel keeps its null or false default, so a record written
		// without it still builds.
		String field2 = null;
		String field3 = null;
		String field4 = null;
		String field5 = null;
		String field6 = null;
		String field7 = null;
		String field8 = null;
		String field9 = null;
		String field12 = null;
		String field13 = null;
		String field14 = null;
		String field15 = null;
		String field17 = null;
		boolean field10 = false;
		boolean field11 = false;
		boolean field16 = false;

		// End position of the serialized object within the parcel
		int end = ParcelReader.readHeader(parcel);
		while (parcel.dataPosition() < end) 
		{
			// The whole header, not just its id, is passed on to each reader call.
			int header = parcel.readInt();
			// Lower 16 bits of the field header hold the field id
			switch (0xffff & header)
			{
				case 2:
					field2 = ParcelReader.readString(parcel, header);
					break;

				case 3:
					field3 = ParcelReader.readString(parcel, header);
					break;

				case 4:
					field4 = ParcelReader.readString(parcel, header);
					break;

				case 5:
					field5 = ParcelReader.readString(parcel, header);
					break;

				case 6:
					field6 = ParcelReader.readString(parcel, header);
					break;

				case 7:
					field7 = ParcelReader.readString(parcel, header);
					break;

				case 8:
					field8 = ParcelReader.readString(parcel, header);
					break;

				case 9:
					field9 = ParcelReader.readString(parcel, header);
					break;

				case 10:
					field10 = ParcelReader.readBoolean(parcel, header);
					break;

				case 11:
					field11 = ParcelReader.readBoolean(parcel, header);
					break;

				case 12:
					field12 = ParcelReader.readString(parcel, header);
					break;

				case 13:
					field13 = ParcelReader.readString(parcel, header);
					break;

				case 14:
					field14 = ParcelReader.readString(parcel, header);
					break;

				case 15:
					field15 = ParcelReader.readString(parcel, header);
					break;

				case 16:
					field16 = ParcelReader.readBoolean(parcel, header);
					break;

				case 17:
					field17 = ParcelReader.readString(parcel, header);
					break;
					default:
						// Unknown ids are skipped rather than rejected, so a parcel carrying extra
						// fields still reads.
						ParcelReader.skipField(parcel, header);
							break;
			}

		}
		// Called only once the loop has stopped, with the position at or past end.
		ParcelReader.checkEnd(parcel, end);
		// Arguments follow field id order, as the DataRecord constructor takes them.
		return new DataRecord(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17);

	}

	public final Object[] newArray(int size)
	{
		// The array's elements start as null.
		return new DataRecord[size];
	}
}

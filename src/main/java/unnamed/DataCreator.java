package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCreator implements Parcelable.Creator
{
	public final Object createFromParcel(Parcel obj)
	{
		// Fields absent from the parcel keep these defaults, null strings and false flags. Ids may
		// arrive in any order, and a repeated id overwrites the earlier value.
		String s = null;
		String s1 = null;
		String s2 = null;
		String s3 = null;
		String s4 = null;
		String s5 = null;
		String s6 = null;
		String s7 = null;
		String s8 = null;
		String s9 = null;
		String s10 = null;
		String s11 = null;
		String s12 = null;
		boolean flag = false;
		boolean flag1 = false;
		boolean flag2 = false;

		// End position of the serialized object within the parcel
		int i = ParcelReader.readHeader(obj);
		while (obj.dataPosition() < i) 
		{
			int k = obj.readInt();
			// Lower 16 bits of the field header hold the field id
			switch (0xffff & k)
			{
				case 2:
					s = ParcelReader.readString(obj, k);
					break;

				case 3:
					s1 = ParcelReader.readString(obj, k);
					break;

				case 4:
					s2 = ParcelReader.readString(obj, k);
					break;

				case 5:
					s3 = ParcelReader.readString(obj, k);
					break;

				case 6:
					s4 = ParcelReader.readString(obj, k);
					break;

				case 7:
					s5 = ParcelReader.readString(obj, k);
					break;

				case 8:
					s6 = ParcelReader.readString(obj, k);
					break;

				case 9:
					s7 = ParcelReader.readString(obj, k);
					break;

				case 10:
					flag = ParcelReader.readBoolean(obj, k);
					break;

				case 11:
					flag1 = ParcelReader.readBoolean(obj, k);
					break;

				case 12:
					s8 = ParcelReader.readString(obj, k);
					break;

				case 13:
					s9 = ParcelReader.readString(obj, k);
					break;

				case 14:
					s10 = ParcelReader.readString(obj, k);
					break;

				case 15:
					s11 = ParcelReader.readString(obj, k);
					break;

				case 16:
					flag2 = ParcelReader.readBoolean(obj, k);
					break;

				case 17:
					s12 = ParcelReader.readString(obj, k);
					break;
					// Unlisted ids go to skipField instead of ending the loop, so extra fields do
					// not stop the read.
					default:
						ParcelReader.skipField(obj, k);
							break;
			}

		}
		ParcelReader.checkEnd(obj, i);
		// Argument order follows the DataRecord constructor, not the ids: flags 10 and 11 sit
		// between s7 and s8, and flag 16 comes before s12.
		return new DataRecord(s, s1, s2, s3, s4, s5, s6, s7, flag, flag1, s8, s9, s10, s11, flag2, s12);

	}

	public final Object[] newArray(int i)
	{
		return new DataRecord[i];
	}
}

package tutorial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tutorial page: title, text, optional summary, image and background, handed to StepFragment
 * under the "step" argument. A layout of zero or less means StepFragment's default layout.
 */
public class Step implements Parcelable {

    public String title;
    public String text;
    public String summary;
    public int backgroundColor;
    public int imageRes;
    public int layout;

    public Step() {
    }

    protected Step(Parcel in) {
        title = in.readString();
        text = in.readString();
        summary = in.readString();
        backgroundColor = in.readInt();
        imageRes = in.readInt();
        layout = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(summary);
        dest.writeInt(backgroundColor);
        dest.writeInt(imageRes);
        dest.writeInt(layout);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Step> CREATOR = new Creator<Step>() {
        @Override
        public Step createFromParcel(Parcel in) {
            return new Step(in);
        }

        @Override
        public Step[] newArray(int size) {
            return new Step[size];
        }
    };
}

/*
 * LitePal record holding an id, a title, content and a parent id that can also be passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * fields in the same order, and CREATOR is what the platform calls to rebuild instances. Setters
 * return this, so calls can be chained.
 */
package duo.drama.player.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public class JishuModel extends LitePalSupport implements Parcelable {

    private String content;

    private String title;
    private int id;
    /**
     * Stored as a String even though id is an int, so matching a child to its parent's id requires
     * a conversion.
     */
    private String parentid;
    public static final Parcelable.Creator<JishuModel> CREATOR = new Parcelable.Creator<JishuModel>() {
        public JishuModel createFromParcel(Parcel parcel) {
            return new JishuModel(parcel);
        }

        public JishuModel[] newArray(int size) {
            return new JishuModel[size];
        }
    };

    public JishuModel() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: id, title, content, parentid.
     * If one order changes without the other, the values end up in the wrong fields.
     */
    public JishuModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.parentid = parcel.readString();
    }

    /**
     * Returning zero declares that the parcel contains no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.parentid);
    }

    /**
     * Returns this for chaining, for example new JishuModel().setId(1).setTitle(t).
     */
    public JishuModel setContent(String content) {
        this.content = content;
        return this;
    }

    public JishuModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return this.content;
    }

    public String getTitle() {
        return this.title;
    }

    public int getId() {
        return this.id;
    }

    public JishuModel setId(int id) {
        this.id = id;
        return this;
    }

    public String getParentid() {
        return this.parentid;
    }

    public JishuModel setParentid(String parentid) {
        this.parentid = parentid;
        return this;
    }
}

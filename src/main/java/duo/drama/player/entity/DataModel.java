/*
 * Holds one drama record that LitePal can store and load as a table row and that Android can pass
 * between screens as a Parcelable. writeToParcel and the Parcel constructor carry all fourteen
 * fields in one fixed order. CREATOR is the hook Android uses to rebuild an object from that
 * parcel. Some fields have only a setter or only a getter.
 */
package duo.drama.player.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * A drama row of dianshimodel, handed to ArticleDetailActivity as a Parcelable.
 */
public class DataModel extends LitePalSupport implements Parcelable {
    /**
     * There are four int fields (id, isCollect, history, classify) and ten String fields. Every
     * one crosses the parcel, so a new field needs a write and a read at the same position.
     */
    private int id;
    private String title;
    private String img;
    private String daoyan;
    private String miaoshu;
    private String content;
    private String sysid;
    private String year;
    private String type;
    private String zhuyan;
    private String score;
    /**
     * isCollect, history and classify are plain ints; this class neither checks nor limits their
     * values.
     */
    private int isCollect;
    private int history;
    private int classify;

    /**
     * Android calls createFromParcel to rebuild a DataModel and newArray for typed arrays. The
     * field must be public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DataModel> CREATOR = new Parcelable.Creator<DataModel>() {
        public DataModel createFromParcel(Parcel parcel) {
            return new DataModel(parcel);
        }

        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };

    /**
     * Leaves every String null and every int 0.
     */
    public DataModel() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them.
     */
    public DataModel(Parcel parcel) {
        this.id = parcel.readInt();
        // readString returns null wherever writeString was given null, so unset strings survive
        // the round trip.
        this.title = parcel.readString();
        this.img = parcel.readString();
        this.daoyan = parcel.readString();
        this.miaoshu = parcel.readString();
        this.content = parcel.readString();
        this.sysid = parcel.readString();
        this.year = parcel.readString();
        this.type = parcel.readString();
        this.zhuyan = parcel.readString();
        this.score = parcel.readString();
        this.isCollect = parcel.readInt();
        this.history = parcel.readInt();
        this.classify = parcel.readInt();
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. The order of writes here is the contract that the Parcel constructor
     * reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.img);
        parcel.writeString(this.daoyan);
        parcel.writeString(this.miaoshu);
        parcel.writeString(this.content);
        parcel.writeString(this.sysid);
        parcel.writeString(this.year);
        parcel.writeString(this.type);
        parcel.writeString(this.zhuyan);
        parcel.writeString(this.score);
        parcel.writeInt(this.isCollect);
        parcel.writeInt(this.history);
        parcel.writeInt(this.classify);
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setDaoyan(String daoyan) {
        this.daoyan = daoyan;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSysid() {
        return this.sysid;
    }

    public void setSysid(String sysid) {
        this.sysid = sysid;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZhuyan(String zhuyan) {
        this.zhuyan = zhuyan;
    }

    public String getScore() {
        return this.score;
    }

    public int getIsCollect() {
        return this.isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setHistory(int history) {
        this.history = history;
    }

    public int getClassify() {
        return this.classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }
}

/*
 * Payload of a policy response: an int id plus seven string fields covering a uid, the content,
 * channel details, a page URL and a creation date. Each string starts as an empty string rather
 * than null. Each setter calls Objects.requireNonNull before assigning, so passing null throws
 * NullPointerException and leaves the previous value in place.
 */
package duo.drama.player.entity;

import java.util.Objects;

public final class PolicyInfoObjModel {
    private int id;
    private String privUid = "";
    private String privContent = "";
    /**
     * Kept as a String, unlike the Integer channel ids that ChannelIdConfig maps from channel
     * names.
     */
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    /**
     * Stored as raw text; nothing here parses or validates its format.
     */
    private String createDate = "";

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setPrivUid(String privUid) {
        Objects.requireNonNull(privUid);
        this.privUid = privUid;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final void setPrivContent(String privContent) {
        Objects.requireNonNull(privContent);
        this.privContent = privContent;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String channelId) {
        Objects.requireNonNull(channelId);
        this.channelId = channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        Objects.requireNonNull(channelName);
        this.channelName = channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(String channelType) {
        Objects.requireNonNull(channelType);
        this.channelType = channelType;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        Objects.requireNonNull(pageUrl);
        this.pageUrl = pageUrl;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate(String createDate) {
        Objects.requireNonNull(createDate);
        this.createDate = createDate;
    }

    /**
     * Prints only pageUrl, so logging this object, or a PolicyInfoModel that wraps it, leaves out
     * privContent and the channel fields.
     */
    public String toString() {
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}

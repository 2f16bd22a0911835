/*
 * Response wrapper holding a status code, a message and a nested PolicyInfoObjModel. The message
 * and the nested object start non-null, and their setters throw NullPointerException on null, so
 * assignments through the setters keep them non-null.
 */
package duo.drama.player.entity;

import java.util.Objects;

public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        Objects.requireNonNull(msg);
        this.msg = msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        Objects.requireNonNull(obj);
        this.obj = obj;
    }

    /**
     * Delegates to the nested object's toString, which prints only its pageUrl.
     */
    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}

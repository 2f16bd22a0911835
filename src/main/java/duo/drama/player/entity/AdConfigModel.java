/*
 * Holds a parsed config response: a status code meant to be compared with the constants below, a
 * message, two int flags and a string-to-string map. Each field has a plain getter and setter and
 * keeps Java's default value (0 or null) until it is set.
 */
package duo.drama.player.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * Status code values; nothing in this class checks them, so callers compare getCode() against
     * them themselves.
     */
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;


    private String msg;
    private int code;
    private int closeAd;
    private int vacation;
    private Map<String,String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}

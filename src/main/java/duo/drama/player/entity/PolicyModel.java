/*
 * Simpler response shape that carries only the policy content inside obj; all fields are public,
 * and obj stays null until it is assigned.
 */
package duo.drama.player.entity;

public class PolicyModel {
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;
    public Obj obj;
    public int code;
    public String msg;

    public static class Obj {
        public String privContent;

    }
}

/*
 * LitePal record of nine public String fields, including sysId, title, image and score, with no
 * methods of its own.
 */
package duo.drama.player.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;
    public String title;
    public String image;
    public String huamian;
    public String score;
    public String renqi;
    public String biaoqian;
    public String type;
    public String yunyingshang;
}

/*
 * LitePal-backed record of a film's text details (title, description, rating, image, location,
 * types, directors, actors and content), all stored as strings in public fields and also
 * Serializable.
 */
package duo.drama.player.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class FilmModel extends LitePalSupport implements Serializable {
    public String title;
    public String des;
    public String rating;
    public String img;
    public String locationName;
    public String movieType;
    public String directors;
    public String actors;
    public String movieContentType;
    public String content;

}

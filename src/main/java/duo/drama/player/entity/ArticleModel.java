/*
 * Serializable holder for an article's title, description, image and link, all kept in public
 * fields.
 */
package duo.drama.player.entity;

import java.io.Serializable;

/**
 * 文章实体
 * title 标题
 * des 描述
 * img 首张图
 */
public class ArticleModel implements Serializable {
    public String title;
    public String des;
    public String img1;
    public String url;
    /**
     * Leaves des null, so code that displays this article must handle a missing description.
     */
    public ArticleModel(String title,String img1,String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }
    public ArticleModel(String title,String des, String img1,String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

}

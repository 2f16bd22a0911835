/*
 * Serializable button entry that pairs a drawable resource id with up to three titles and an image
 * URL; getData builds a fixed list of three entries.
 */
package duo.drama.player.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import renren.chasing.drama.R;

/**
 * 按钮实体
 */
public class BtnModel implements Serializable {
    public int img;
    public String title;
    public String title2;
    public String title3;
    public String image;

    /**
     * Leaves title2 and title3 null.
     */
    public BtnModel(int img, String title,String image) {
        this.img = img;
        this.title = title;
        this.image = image;
    }
    /**
     * Sets title2 but leaves title3 null; neither constructor sets title3.
     */
    public BtnModel(int img, String title,String title2,String image) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.image = image;
    }

    /**
     * Builds a new mutable list on each call, so a caller can edit it without affecting other
     * callers. All three entries use the same drawable, and each passes its short second string as
     * title2 and its URL as image.
     */
    public static List<BtnModel> getData(){
        List<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel(R.mipmap.a_btn01,"经典电影特辑","电影","https://p1.itc.cn/q_70/images03/20210410/199d2bee6d64440e8e1c9a7d7c50de8f.jpeg"));
        list.add(new BtnModel(R.mipmap.a_btn01,"精选电视剧特辑","电视","https://n.sinaimg.cn/sinacn/w999h1001/20180127/9ba5-fyqzcxh3743177.jpg"));
        list.add(new BtnModel(R.mipmap.a_btn01,"高评分影视","高分","https://img0.baidu.com/it/u=4133465048,265009845&fm=253&fmt=auto&app=120&f=JPEG?w=1422&h=800"));

        return list;
    }
}

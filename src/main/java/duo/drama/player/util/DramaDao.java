/*
 * Reads film, episode and drama rows from the bundled SQLite file data.db and maps each row into a
 * model object. Each static finder creates a DramaDao only to call openDatabase with
 * App.getInstance(), so App.onCreate must have run first. A finder runs one query, walks the
 * cursor from its first row, and closes both cursor and database before returning, so every call
 * opens the file anew. The three film finders differ only in their WHERE clause and share the same
 * moviemodel column mapping.
 */
package duo.drama.player.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import duo.drama.player.App;
import duo.drama.player.entity.DataModel;
import duo.drama.player.entity.FilmModel;
import duo.drama.player.entity.JishuModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Every finder opens the bundled data.db through openDatabase, copying it from assets on first
 * use, and returns an empty list when it can't be opened.
 */
public class DramaDao {

  //本地数据
  public static List<FilmModel> findHighRatedFilms() {
    DramaDao dao = new DramaDao();
    SQLiteDatabase db = dao.openDatabase(App.getInstance());
    if (db == null) {
      return new ArrayList<>();
    }
    // LIKE '%8.%' keeps ratings that contain the text 8. anywhere: 8.3 matches, while 7.9 and 9.1
    // do not. The dot is literal in LIKE; only % and _ are wildcards.
    String sql = "select * from moviemodel  where rating like ? ";
    //选取评分中包含"8."的数据
    Cursor cursor = db.rawQuery(sql, new String[]{"%8.%"});
    List<FilmModel> list = new ArrayList<>();
    // moveToFirst is false for an empty result, which leaves the list empty. Otherwise the
    // do-while reads every row exactly once.
    if (cursor.moveToFirst()) {
      do {
        FilmModel movieModel = new FilmModel();
        // The table's name and story columns fill title and des; the other columns keep their
        // names. Each name must be a column of the table, because getColumnIndex returns -1 for an
        // unknown name and the getString call then throws.
        movieModel.title = cursor.getString(cursor.getColumnIndex("name"));
        movieModel.des = cursor.getString(cursor.getColumnIndex("story"));
        movieModel.img = cursor.getString(cursor.getColumnIndex("img"));
        movieModel.content = cursor.getString(cursor.getColumnIndex("content"));
        movieModel.movieContentType = cursor.getString(cursor.getColumnIndex("movieContentType"));
        movieModel.movieType = cursor.getString(cursor.getColumnIndex("movieType"));
        movieModel.rating = cursor.getString(cursor.getColumnIndex("rating"));
        movieModel.directors = cursor.getString(cursor.getColumnIndex("directors"));
        movieModel.actors = cursor.getString(cursor.getColumnIndex("actors"));
        movieModel.locationName = cursor.getString(cursor.getColumnIndex("locationName"));
        list.add(movieModel);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return list;
  }

  public static List<FilmModel> findFilmsByLocation(String location) {
    DramaDao dao = new DramaDao();
    SQLiteDatabase db = dao.openDatabase(App.getInstance());
    if (db == null) {
      return new ArrayList<>();
    }
    String sql = "select * from moviemodel where locationName like ? ";
    // The input is bound as a parameter, so it cannot change the SQL, but % and _ in it still act
    // as wildcards. The match is a substring: "US" also matches "USA", and an empty string gives
    // %%, which matches every non-null locationName.
    Cursor cursor = db.rawQuery(sql, new String[]{"%" + location + "%"});
    List<FilmModel> list = new ArrayList<>();
    if (cursor.moveToFirst()) {
      do {
        FilmModel movieModel = new FilmModel();
        movieModel.title = cursor.getString(cursor.getColumnIndex("name"));
        movieModel.des = cursor.getString(cursor.getColumnIndex("story"));
        movieModel.img = cursor.getString(cursor.getColumnIndex("img"));
        movieModel.content = cursor.getString(cursor.getColumnIndex("content"));
        movieModel.movieContentType = cursor.getString(cursor.getColumnIndex("movieContentType"));
        movieModel.movieType = cursor.getString(cursor.getColumnIndex("movieType"));
        movieModel.rating = cursor.getString(cursor.getColumnIndex("rating"));
        movieModel.directors = cursor.getString(cursor.getColumnIndex("directors"));
        movieModel.actors = cursor.getString(cursor.getColumnIndex("actors"));
        movieModel.locationName = cursor.getString(cursor.getColumnIndex("locationName"));
        list.add(movieModel);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return list;
  }

  public static List<FilmModel> findFilmsByContentType(String contentType) {
    DramaDao dao = new DramaDao();
    SQLiteDatabase db = dao.openDatabase(App.getInstance());
    if (db == null) {
      return new ArrayList<>();
    }
    String sql = "select * from moviemodel where movieContentType like ? ";
    // Same substring match as findFilmsByLocation, applied to movieContentType.
    Cursor cursor = db.rawQuery(sql, new String[]{"%" + contentType + "%"});
    List<FilmModel> list = new ArrayList<>();
    if (cursor.moveToFirst()) {
      do {
        FilmModel movieModel = new FilmModel();
        movieModel.title = cursor.getString(cursor.getColumnIndex("name"));
        movieModel.des = cursor.getString(cursor.getColumnIndex("story"));
        movieModel.img = cursor.getString(cursor.getColumnIndex("img"));
        movieModel.content = cursor.getString(cursor.getColumnIndex("content"));
        movieModel.movieContentType = cursor.getString(cursor.getColumnIndex("movieContentType"));
        movieModel.movieType = cursor.getString(cursor.getColumnIndex("movieType"));
        movieModel.rating = cursor.getString(cursor.getColumnIndex("rating"));
        movieModel.directors = cursor.getString(cursor.getColumnIndex("directors"));
        movieModel.actors = cursor.getString(cursor.getColumnIndex("actors"));
        movieModel.locationName = cursor.getString(cursor.getColumnIndex("locationName"));
        list.add(movieModel);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return list;
  }

  //获取分集列表
  public static ArrayList<JishuModel> findEpisodesByParentId(String filmId){
    DramaDao dramaDao = new DramaDao();
    SQLiteDatabase db = dramaDao.openDatabase(App.getInstance());
    if (db == null) {
      return new ArrayList<>();
    }
    // GROUP BY fenji returns one row per distinct episode title. When several rows share a title,
    // SQLite fills the other columns from one of them without a fixed choice. The groups are then
    // sorted by id.
    String sql = "select  * from fenjimode where parentid =? group by fenji order by id";
    // Android rejects a null bind value, so a null filmId throws IllegalArgumentException rather
    // than matching nothing.
    Cursor cursor = db.rawQuery(sql,new String[]{filmId});
    ArrayList<JishuModel> list = new ArrayList<>();
    if (cursor.moveToFirst()) {
      do {
        JishuModel bean = new JishuModel();
        // The fenji column becomes the episode title.
        bean.setTitle(cursor.getString(cursor.getColumnIndex("fenji")));
        bean.setContent(cursor.getString(cursor.getColumnIndex("content")));
        bean.setParentid(cursor.getString(cursor.getColumnIndex("parentid")));
        bean.setId(cursor.getInt(cursor.getColumnIndex("id")));
        list.add(bean);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return list;
  }

  //获取电视剧列表
  public static ArrayList<DataModel> findDramaList() {
    DramaDao dramaDao = new DramaDao();
    SQLiteDatabase db = dramaDao.openDatabase(App.getInstance());
    if (db == null) {
      return new ArrayList<>();
    }
    // LIMIT 40,250 is SQLite's offset,count form: it skips the first 40 rows and returns at most
    // 250, which are rows 41 to 290. With no ORDER BY, which rows these are follows the order in
    // which SQLite reads the table.
    String sql = "select * from dianshimodel limit 40,250";
    Cursor cursor = db.rawQuery(sql, null);
    ArrayList<DataModel> list = new ArrayList<>();
    if (cursor.moveToFirst()) {
      do {
        DataModel bean = new DataModel();
        bean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        bean.setImg(cursor.getString(cursor.getColumnIndex("image")));
        bean.setDaoyan(cursor.getString(cursor.getColumnIndex("daoyan")));
        bean.setMiaoshu(cursor.getString(cursor.getColumnIndex("miaoshu")));
        bean.setContent(cursor.getString(cursor.getColumnIndex("content")));
        bean.setId(cursor.getInt(cursor.getColumnIndex("id")));
        bean.setSysid(cursor.getString(cursor.getColumnIndex("sysid")));
        bean.setYear(cursor.getString(cursor.getColumnIndex("year")));
        bean.setType(cursor.getString(cursor.getColumnIndex("type")));
        bean.setZhuyan(cursor.getString(cursor.getColumnIndex("zhuyan")));
        bean.setIsCollect(cursor.getInt(cursor.getColumnIndex("collect")));
        bean.setHistory(cursor.getInt(cursor.getColumnIndex("history")));
        bean.setClassify(cursor.getInt(cursor.getColumnIndex("classify")));
        list.add(bean);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return list;
  }
  //打开本地数据库，不存在时从assets复制
  public SQLiteDatabase openDatabase(Context context) {
    // Only existence of data.db is checked. An existing file is opened as is, so a newer assets
    // copy never replaces it. The folder is the app's database folder, as the Context gives it.
    String pathString = context.getDatabasePath("data.db").getParent();
    String pathStr = pathString + "/data.db";
    File file = new File(pathStr);
    if (file.exists()) {
      Log.i("test", "存在数据库");
      // With a null factory, openOrCreateDatabase uses the default cursor. The caller receives an
      // open database and must close it, as each finder does.
      return SQLiteDatabase.openOrCreateDatabase(file, null);
    } else {
      File dir = new File(pathString);
      Log.i("test", "pathStr=" + dir);
      // mkdir creates only the last folder level and returns false when the folder already exists.
      // That case is logged as a failure but does not stop the copy.
      boolean created = dir.mkdir();
      Log.i("test", created ? "创建成功" : "创建失败");
      try (InputStream istr = context.getAssets().open("data.db");
           FileOutputStream os = new FileOutputStream(file)) {
        Log.i("test", "" + istr);
        // Copies in 1 KB chunks until read returns -1 at the end of the stream. Try-with-resources
        // closes both streams, also on error.
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = istr.read(buffer)) > 0) {
          os.write(buffer, 0, len);
        }
        os.flush();
      } catch (IOException e) {
        e.printStackTrace();
        // A partly written copy is removed, so the next call copies again instead of opening it.
        file.delete();
        return null;
      }
      // The copy now exists, so this second call takes the existence branch and opens it,
      // recursing only once.
      return openDatabase(context);
    }
  }
}

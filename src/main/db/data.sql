-- Makes src/main/assets/data.db:  python3 -c "import sqlite3,sys; sqlite3.connect(sys.argv[1]).executescript(open(sys.argv[2]).read())" src/main/assets/data.db src/main/db/data.sql
-- Rows are generated; each table holds more than the fixed windows of the app's lists.
CREATE TABLE moviemodel (id INTEGER PRIMARY KEY, name TEXT, story TEXT, img TEXT, content TEXT,
  movieContentType TEXT, movieType TEXT, rating TEXT, directors TEXT, actors TEXT, locationName TEXT);
CREATE TABLE dianshimodel (id INTEGER PRIMARY KEY, title TEXT, image TEXT, daoyan TEXT, miaoshu TEXT,
  content TEXT, sysid TEXT, year TEXT, type TEXT, zhuyan TEXT, collect INTEGER, history INTEGER, classify INTEGER);
CREATE TABLE fenjimode (id INTEGER PRIMARY KEY, parentid TEXT, fenji TEXT, content TEXT);

WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 400)
INSERT INTO moviemodel (name, story, img, content, movieContentType, movieType, rating, directors, actors, locationName)
SELECT '影片' || i, '第' || i || '部影片的剧情简介。', '', '影片' || i || '的正文。',
  CASE WHEN i % 4 = 0 THEN '电视剧' ELSE '电影' END,
  CASE i % 3 WHEN 0 THEN '剧情' WHEN 1 THEN '动作' ELSE '喜剧' END,
  CASE WHEN i % 5 < 3 THEN '8.' ELSE '7.' END || (i % 10),
  '导演' || (i % 20), '演员' || (i % 30) || ' / 演员' || (i % 17),
  CASE WHEN i % 4 = 3 THEN '中国香港' ELSE '美国' END
FROM n;

WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 160)
INSERT INTO dianshimodel (id, title, image, daoyan, miaoshu, content, sysid, year, type, zhuyan, collect, history, classify)
SELECT i, CASE i % 7 WHEN 0 THEN '韩剧' WHEN 1 THEN '日剧' ELSE '' END || '剧集' || i, '', '导演' || (i % 12),
  '第' || i || '部剧的简介。', '第' || i || '部剧的正文。', 'ds' || i, CAST(2000 + i % 24 AS TEXT),
  CASE i % 3 WHEN 0 THEN '都市' WHEN 1 THEN '古装' ELSE '悬疑' END, '主演' || (i % 25),
  CASE WHEN i % 3 = 0 THEN 1 ELSE 0 END, 0, i % 2
FROM n;

-- Four episodes for every drama of classify 1, and episode 2 a second time.
WITH RECURSIVE k(e) AS (SELECT 1 UNION ALL SELECT e + 1 FROM k WHERE e < 5)
INSERT INTO fenjimode (parentid, fenji, content)
SELECT d.sysid, '第' || CASE WHEN k.e = 5 THEN 2 ELSE k.e END || '集',
  '<div class="single-content"><p>' || d.title || ' 第' || k.e || '段剧情。</p>'
  || '<img src="still' || k.e || '.jpg" style="width:50px"><a href="https://drama.example/' || d.sysid || '">原文</a></div>'
  || '<div class="reply-read">回复后可见</div>'
FROM dianshimodel d, k WHERE d.classify = 1 ORDER BY d.id, k.e;

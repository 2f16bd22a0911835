/*
 * Runs a finger-drawing board. A horizontal palette list sets the paint colour, and touches on the
 * board image draw strokes into an off-screen bitmap that the same image displays. The top bar's
 * save button hands that bitmap to ImageSaver. The bitmap and its canvas are created by the first
 * touch, so until then save reports an empty board. A banner ad is requested into bannerView once
 * the views are set up.
 */
package duo.drama.player.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import duo.drama.player.ad.AdActivity;
import duo.drama.player.adapter.ColorAdapter;
import duo.drama.player.util.ImageSaver;

import renren.chasing.drama.R;

/**
 * 画板: the finger draws on a bitmap in the selected colour; save stores it as a JPEG in
 * Pictures.
 */
public class DrawActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_board)
    ImageView ivBoard;
    @BindView(R.id.rv_color)
    RecyclerView rvColor;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ColorAdapter colorAdapter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds only the current stroke. It is reset on each down event, and earlier strokes live on
     * only in the bitmap's pixels.
     */
    private final Path path = new Path();
    /**
     * Null until the first touch on the board; onSaveClick takes null to mean nothing has been
     * drawn yet.
     */
    Bitmap bitmap;
    /**
     * Draws into bitmap and is created in the same step, so the two are either both null or both
     * set.
     */
    private Canvas canvas;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void initView() {
        topBar.setTitle("画板");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);

        colorAdapter = new ColorAdapter();
        rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> onColorClick(position));

        paint.setColor(colorAdapter.getItem(0));
        // A 12-pixel stroke with round caps and joins stays smooth at corners, and it turns a
        // tap's tiny segment into a round dot.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        ivBoard.setOnTouchListener(this::onBoardTouch);
        showBanner(bannerView);
    }

    private void onColorClick(int position) {
        // The paint colour changes only when the adapter's selectPosition returns true; otherwise
        // it keeps its current colour.
        if (colorAdapter.selectPosition(position)) {
            paint.setColor(colorAdapter.getItem(position));
        }
    }

    /** The bitmap takes the board's size on the first touch and starts white. */
    @SuppressLint("ClickableViewAccessibility")
    private boolean onBoardTouch(View view, MotionEvent event) {
        if (bitmap == null) {
            // Math.max(1, …) keeps the size at least 1 by 1, because createBitmap rejects a zero
            // width or height, which a board not yet laid out would report.
            bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            // A new ARGB_8888 bitmap starts fully transparent; filling it with white gives the
            // board and the saved image a white background.
            bitmap.eraseColor(Color.WHITE);
            canvas = new Canvas(bitmap);
            ivBoard.setImageBitmap(bitmap);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(event.getX(), event.getY());
                // A tap alone leaves a dot.
                path.lineTo(event.getX() + 0.1f, event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                // Other actions, such as a cancel, are consumed without drawing anything.
                return true;
        }
        // The whole path since the down event is drawn again on every move. It overlaps the pixels
        // already there, so the visible stroke simply grows.
        canvas.drawPath(path, paint);
        // The ImageView shows this same bitmap object, so invalidating it is enough to display the
        // new pixels.
        ivBoard.invalidate();
        // Returning true, above all for the down event, keeps the move and up events of the
        // gesture coming to this listener.
        return true;
    }

    private void onSaveClick(View view) {
        if (bitmap == null) {
            Toast.makeText(mContext, "画板还是空的", Toast.LENGTH_SHORT).show();
            return;
        }
        // This local path is the saved file's location, not the stroke field of the same name.
        // saveBitmapToPictures returns null when saving fails, and the toast reports either case.
        String path = ImageSaver.saveBitmapToPictures(mContext, bitmap);
        Toast.makeText(mContext, path == null ? "保存失败" : "已保存到 " + path, Toast.LENGTH_LONG).show();
    }

    private void onBackClick(View v) {
        finish();
    }
}

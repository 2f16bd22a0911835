/*
 * Lists the device's local videos in a two-column grid and plays a tapped one after an ad.
 * initView sets up the grid and the feed ad, then checks the all-files storage permission. If it
 * is granted, videos load on a new thread. Otherwise the empty view offers a button that opens an
 * explanation dialog, and confirming it requests the permission and loads on success. A tap stores
 * the video in selectedVideo and calls showAd, and onAdClosed posts openSelectedVideo to start
 * SimplePlayer with the video's name and path.
 */
package duo.drama.player.fragment;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;

import com.hjq.permissions.XXPermissions;

import duo.drama.player.activity.SimplePlayer;
import duo.drama.player.ad.AdFragment;
import duo.drama.player.adapter.LocalVideoAdapter;
import duo.drama.player.decoration.GridSpaceItemDecoration;
import duo.drama.player.util.PermissionHelper;

import java.util.ArrayList;

import renren.chasing.drama.R;

public class PlayFrament extends AdFragment {
    /**
     * Video waiting for the ad to close. It is reset to null after every close so a later ad does
     * not replay it.
     */
    private MediaModel selectedVideo;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private LocalVideoAdapter videoAdapter;

    private void onVideoClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedVideo = videoAdapter.getItem(position);
        showAd();
    }

    private void showVideos(ArrayList<MediaModel> mediaModels) {
        // With no videos, the adapter shows the empty_view layout instead of an empty grid, and
        // setList is not called.
        if (mediaModels.size() > 0) {
            videoAdapter.setList(mediaModels);
        } else {
            videoAdapter.setEmptyView(R.layout.empty_view);
        }
    }

    private void loadLocalVideos() {
        // Runs on the worker thread started by startLoadVideos, and the results come back through
        // showVideos.
        MediaUtils.loadVideos(requireActivity(), this::showVideos);
    }

    private void startLoadVideos() {
        // Hides the permission prompt before loading, because this path is also reached from the
        // grant callback.
        emptyView.hide();
        new Thread(this::loadLocalVideos).start();
    }

    private void checkStoragePermission() {
        if (XXPermissions.isGranted(mActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            startLoadVideos();
        } else {
            // The false argument means no loading spinner, the title is empty, and the button
            // opens showPermissionDialog.
            emptyView.show(false, "", "未授予储存权限，无法获取本地数据", "去授权", this::showPermissionDialog);
        }
    }

    private void openSelectedVideo() {
        if (selectedVideo != null) {
            SimplePlayer.start(mContext, selectedVideo.getName(), selectedVideo.getPath());
        }
        selectedVideo = null;
    }

    private void onPermissionGranted() {
        startLoadVideos();
    }

    private void onPermissionConfirm(QMUIDialog dialog, int which) {
        PermissionHelper.requestPermissions(mActivity, this::onPermissionGranted, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void showPermissionDialog(View view) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("使用该功能需要以下权限：")
                .setMessage("存储权限/照片权限说明:用于在读取视频场景中读取和写入相册和文件内容")
                .addAction("否", (dialog, which) -> dialog.dismiss())
                .addAction("是", (dialog, which) -> onPermissionConfirm(dialog, which))
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_play;
    }

    @Override
    protected void initView() {
        topBar.setTitle("播放器");

        rv1.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 20)));
        videoAdapter = new LocalVideoAdapter();
        rv1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoClick(adapter, view, position));

        loadFeedAd(flFeed);
        checkStoragePermission();
    }

    // Plays the video picked before the ad was shown.
    @Override
    protected void onAdClosed() {
        rv1.post(this::openSelectedVideo);
    }
}

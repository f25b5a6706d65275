/*
 * Loads the device's pictures as one list and shows them in a three-column grid. The static
 * sEnterType, set before the screen opens, chooses the mode. Mode 1 lets the user check two to
 * nine pictures and passes their paths to the merge screen. Modes 2 to 5 keep a single checked
 * picture and hand its path through a static field on the sticker, filter, font or brush screen
 * before starting that screen. The static sHasPermission decides whether the loaded pictures are
 * shown or the no-permission image appears instead.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AlbumAdapter;
import app.binding.AbstractPhoneAlbumBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import media.MediaQuery;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import bean.SelectVideoBean;

import com.blankj.utilcode.util.TimeUtils;

public class ChooseAlbumActivity extends BaseAc<AbstractPhoneAlbumBinding> {

    /**
     * This is read only when the query result arrives. While it is false, the grid stays hidden
     * even if pictures were found.
     */
    public static boolean sHasPermission;
    /**
     * Value 1 means multi-select and values 2 to 5 choose the single-pick editor. With any other
     * value, confirming with a chosen path opens nothing.
     */
    public static int sEnterType;

    /**
     * This is the adapter position of the checked item in single-pick mode. It starts at 0, so the
     * first pick clears item 0 before checking the tapped item.
     */
    private int mChoosePos = 0;
    /**
     * This stays null until the first pick in single-pick mode, and confirm shows a prompt while
     * it is null.
     */
    private String mChoosePath;

    /**
     * Picks are kept in tap order, and that same order reaches the merge screen.
     */
    private final List<SelectVideoBean> mSelectVideoBeans = new ArrayList<>();
    private AlbumAdapter mPhoneAlbumAdapter;
    /**
     * This backing list is filled by the query and handed to the adapter.
     */
    private final List<SelectMediaEntity> mSelectMediaEntityList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_choose_album;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPhoneConfirm) {
            if (sEnterType == 1) {
                // A merge needs at least two picked pictures, so with zero or one the user is
                // prompted and nothing opens.
                if (mSelectVideoBeans == null || mSelectVideoBeans.size() < 2) {
                    ToastUtils.showShort(R.string.least_two_pic);
                    return;
                }
                // Only the paths are passed on, in selection order.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < mSelectVideoBeans.size(); i++) {
                    list.add(mSelectVideoBeans.get(i).path);
                }
                PicMergeActivity.start(mContext, PicMergeActivity.class, list);
            } else if (mChoosePath != null) {
                switch (sEnterType) {
                    case 2:
                        PicStickerActivity.sPicPath = mChoosePath;
                        startActivity(PicStickerActivity.class);
                        break;
                    case 3:
                        PicFilterActivity.sEnhancePath = mChoosePath;
                        startActivity(PicFilterActivity.class);
                        break;
                    case 4:
                        PicFontActivity.sPicPath = mChoosePath;
                        startActivity(PicFontActivity.class);
                        break;
                    case 5:
                        PicPaintBrushActivity.sPicPaintBrushPath = mChoosePath;
                        startActivity(PicPaintBrushActivity.class);
                        break;
                }
            } else {
                ToastUtils.showShort(R.string.please_choose_photo);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (sEnterType == 1) {
            // Tapping a checked item unchecks it and drops the selected entry with the same path.
            if (mPhoneAlbumAdapter.getItem(position).isChecked()) {
                mPhoneAlbumAdapter.getItem(position).setChecked(false);
                for (int i = 0; i < mSelectVideoBeans.size(); i++) {
                    if (mPhoneAlbumAdapter.getItem(position).getPath().equals(mSelectVideoBeans.get(i).path)) {
                        mSelectVideoBeans.remove(i);
                    }
                }
            } else {
                // A size above 8 means nine pictures are already picked. For example, at size 9 a
                // tenth tap shows the limit message and leaves the item unchecked.
                if (mSelectVideoBeans.size() > 8) {
                    Toast.makeText(mContext, R.string.nine_video, Toast.LENGTH_SHORT).show();
                    return;
                }
                mPhoneAlbumAdapter.getItem(position).setChecked(true);
                // Each entry stores the name, path, the current time formatted as year-month-day
                // hours:minutes:seconds, and the duration.
                mSelectVideoBeans.add(new SelectVideoBean(mPhoneAlbumAdapter.getItem(position).getMediaName(), mPhoneAlbumAdapter.getItem(position).getPath(),
                        true, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), mPhoneAlbumAdapter.getItem(position).getDuration()));
            }
        } else {
            // The previous pick is unchecked before the new one is checked, so at most one item
            // appears checked.
            mPhoneAlbumAdapter.getItem(mChoosePos).setChecked(false);
            mPhoneAlbumAdapter.getItem(position).setChecked(true);
            mChoosePos = position;
            mChoosePath = mPhoneAlbumAdapter.getItem(position).getPath();
        }
        // A full refresh redraws every checkmark changed above.
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }

    private void getPhotoData() {
        // The picture query is emitted from doBackground and consumed in accept, which alone
        // touches the views.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaQuery.query(mContext, MediaQuery.TYPE_PICTURE));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (sHasPermission) {
                    // A null or empty result shows the no-data image in place of the grid.
                    if (list == null || list.size() == 0) {
                        mDataBinding.rvPhoneAlbum.setVisibility(View.GONE);
                        mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                        mDataBinding.ivNotData.setImageResource(R.drawable.zanwushuju);
                    } else {
                        mDataBinding.rvPhoneAlbum.setVisibility(View.VISIBLE);
                        mDataBinding.ivNotData.setVisibility(View.GONE);
                        // Results are appended to the field list, which then becomes the adapter's
                        // data.
                        mSelectMediaEntityList.addAll(list);
                        mPhoneAlbumAdapter.setNewInstance(mSelectMediaEntityList);
                    }
                } else {
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                    mDataBinding.ivNotData.setImageResource(R.drawable.aawuquanxian);
                    mDataBinding.rvPhoneAlbum.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        getPhotoData();
    }

    @Override
    public void initView() {
        // The grid has three columns.
        mDataBinding.rvPhoneAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhoneAlbumAdapter = new AlbumAdapter();
        mDataBinding.rvPhoneAlbum.setAdapter(mPhoneAlbumAdapter);
        mPhoneAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.ivPhoneConfirm.setOnClickListener(this);
        mDataBinding.ivPhoneClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored. The close button goes back, and other views go to the
        // base class's click handling.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivPhoneClose) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }
}

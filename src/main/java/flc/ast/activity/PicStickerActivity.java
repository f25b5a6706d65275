/*
 * Shows a background image with a grid of eight stickers, and each tapped sticker is decoded and
 * added onto stickerView above the image. Saving turns off stickerView's help tools, captures
 * captureArea as one bitmap, writes it to the album as JPEG, and shows a success or failure toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import app.adapter.StickerAdapter;

import bean.StickerBean;

import app.binding.PicStickerBinding;

import com.blankj.utilcode.util.ImageUtils;

public class PicStickerActivity extends BaseAc<PicStickerBinding> {
    /**
     * Path of the background image. Callers set it before starting this screen, and initData loads
     * it into bgImage after the sticker list is filled.
     */
    public static String sPicPath;

    private StickerAdapter mStickerAdapter;
    private List<StickerBean> mStickerBeans;

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.topBar);

        mStickerAdapter = new StickerAdapter();
        mStickerBeans = new ArrayList<>();
        // Four columns, so the eight stickers fill two rows.
        mDataBinding.stickerRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.stickerRecycler.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.scrollView.setVerticalFadingEdgeEnabled(false);
    }

    @Override
    public void initData() {
        getStickerData();
        Glide.with(this).load(sPicPath).into(mDataBinding.bgImage);
    }

    @Override
    public void onClick(View v) {
        // When FastClickUtil reports a fast click, the click is dropped before any handler runs,
        // and this includes the save button.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                // The flag is cleared before the capture starts, so the bitmap is taken with the
                // help tools turned off.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.captureArea));
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        // Both branches close the dialog. A null capture shows the failure toast
                        // instead of saving.
                        if (bitmap != null) {
                            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                            ToastUtils.showShort(R.string.save_success);
                            dismissDialog();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_failure);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each tap decodes the drawable again and adds a new bitmap, so tapping one sticker twice
        // places two copies.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position).resId);
        mDataBinding.stickerView.addBitmap(bitmap);
    }

    private void getStickerData() {
        // Clearing first keeps the list at eight entries even if this method runs again.
        mStickerBeans.clear();
        mStickerBeans.add(new StickerBean(R.drawable.sticker1));
        mStickerBeans.add(new StickerBean(R.drawable.sticker2));
        mStickerBeans.add(new StickerBean(R.drawable.sticker3));
        mStickerBeans.add(new StickerBean(R.drawable.sticker4));
        mStickerBeans.add(new StickerBean(R.drawable.sticker5));
        mStickerBeans.add(new StickerBean(R.drawable.sticker6));
        mStickerBeans.add(new StickerBean(R.drawable.sticker7));
        mStickerBeans.add(new StickerBean(R.drawable.sticker8));
        mStickerAdapter.setList(mStickerBeans);
    }
}

/*
 * Lets the user draw over a background image and save the result as a photo. initView loads the
 * image and wires the buttons, the width seek bar and a horizontal colour list. initData then
 * fills that list with sixteen colours and sets the starting brush. Width, colour and eraser mode
 * are kept in fields and pushed to paintView as each control changes. Saving captures
 * paintContainer as a bitmap and writes it to the album as JPEG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.bean.TextBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.utils.RxUtil;

import app.adapter.PicPaintAdapter;

import app.binding.PaintBrushBaseBinding;

import com.blankj.utilcode.util.ImageUtils;

public class PicPaintBrushActivity extends BaseAc<PaintBrushBaseBinding> {
    /**
     * 图片路径.
     */
    public static String sPicPaintBrushPath;

    /**
     * 画笔数据.
     */
    private List<TextBean> mPaintBrushBeanList;
    /**
     * 画笔适配器.
     */
    private PicPaintAdapter mPicPaintBrushAdapter;
    /**
     * 选中的颜色位置.
     */
    private int mSelectedPos = 1;
    /**
     * 画笔宽度.
     */
    private int paintWidth = 10;
    /**
     * 是否为橡皮擦模式.
     */
    private boolean hasErase = false;


    /**
     * Builds the palette of sixteen hex colours, sets the starting brush colour and width on
     * paintView, and marks the matching entry. It uses mPicPaintBrushAdapter, which initView
     * creates, so it must run after initView.
     */
    private void getTextData() {
        mPaintBrushBeanList.add(new TextBean("#FFFFFF"));
        mPaintBrushBeanList.add(new TextBean("#FFADAD"));
        mPaintBrushBeanList.add(new TextBean("#0D0D0D"));
        mPaintBrushBeanList.add(new TextBean("#266FA6"));
        mPaintBrushBeanList.add(new TextBean("#3EB589"));
        mPaintBrushBeanList.add(new TextBean("#9F4FC6"));
        mPaintBrushBeanList.add(new TextBean("#472795"));
        mPaintBrushBeanList.add(new TextBean("#CF4C4C"));
        mPaintBrushBeanList.add(new TextBean("#60CFC0"));
        mPaintBrushBeanList.add(new TextBean("#2633A6"));
        mPaintBrushBeanList.add(new TextBean("#FCD58E"));
        mPaintBrushBeanList.add(new TextBean("#94C0E2"));
        mPaintBrushBeanList.add(new TextBean("#D9C66D"));
        mPaintBrushBeanList.add(new TextBean("#8B5917"));
        mPaintBrushBeanList.add(new TextBean("#406E7E"));
        mPaintBrushBeanList.add(new TextBean("#957D7D"));
        //初始化状态为画笔
        mDataBinding.paintView.setColor(Color.parseColor("#FFADAD"));
        // paintWidth is still 10 here, because the seek bar listener has not fired yet.
        mDataBinding.paintView.setWidth(paintWidth);
        // setList hands the list to the adapter before getItem is used below, so
        // getItem(mSelectedPos) already resolves to an entry.
        mPicPaintBrushAdapter.setList(mPaintBrushBeanList);
        // mSelectedPos must be within the 16 entries. The colour set above is entry 1, so changing
        // mSelectedPos means changing that colour too.
        mPicPaintBrushAdapter.getItem(mSelectedPos).setSelected(true);
    }

    @Override
    public void initView() {
        // The list is created here but filled in getTextData. sPicPaintBrushPath must be set by
        // the caller before this screen starts, since it is the image loaded into bgImage.
        mPaintBrushBeanList = new ArrayList<>();
        //加载图片
        Glide.with(this).load(sPicPaintBrushPath).into(mDataBinding.bgImage);

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        // Progress runs from 0 to 20, which the listener maps to widths 5 to 45.
        mDataBinding.widthSeekBar.setMax(20);
        // This call runs before the listener is attached, so it does not change paintWidth. The
        // brush keeps width 10 until the user moves the bar; a first move to progress 5 then gives
        // 15.
        mDataBinding.widthSeekBar.setProgress(4);
        mDataBinding.widthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step adds 2: progress 4 gives 5 + 2 * 4 = 13. The value goes to either the
                // eraser or the brush, depending on the current mode, never to both.
                paintWidth = 5 + 2 * progress;
                if (hasErase) {
                    mDataBinding.paintView.setEraserWidth(paintWidth);
                } else {
                    mDataBinding.paintView.setWidth(paintWidth);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //列表
        mDataBinding.brushRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter exists before initData runs, and getTextData fills it there.
        mPicPaintBrushAdapter = new PicPaintAdapter();
        mDataBinding.brushRecycler.setAdapter(mPicPaintBrushAdapter);
        // Taps on a colour reach onItemClickCallback.
        mPicPaintBrushAdapter.setOnItemClickListener(this);

        mDataBinding.eraserButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Relies on initView having already created the list and the adapter.
        getTextData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicPaintBrushBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_paint_brush;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPicPaintBrushConfirm:
                showDialog(getString(R.string.save_loading));
                // The capture is made in doBackground and emitted to accept. accept closes the
                // dialog in every case, but saves and shows the toast only for a non-null bitmap.
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.paintContainer));
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        if (bitmap != null) {
                            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                            ToastUtils.showShort(R.string.save_success);
                        }
                    }
                });
                break;
            case R.id.ivEraser:
                // The flag, the button's selected look and paintView's mode are switched together
                // so the three stay in step. No width is resent here, so the next seek bar change
                // goes to whichever mode is then active.
                hasErase = !hasErase;
                mDataBinding.eraserButton.setSelected(hasErase);
                mDataBinding.paintView.setEraser(hasErase);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only one palette entry is selected at a time, tracked by mSelectedPos. The old one is
        // cleared before mSelectedPos moves on.
        mPicPaintBrushAdapter.getItem(mSelectedPos).setSelected(false);
        mPicPaintBrushAdapter.getItem(position).setSelected(true);
        mSelectedPos = position;
        // Redraws every row, so both the cleared entry and the newly selected one update.
        mPicPaintBrushAdapter.notifyDataSetChanged();
        // Entries hold #RRGGBB strings, which Color.parseColor turns into a colour int; tapping
        // position 3 gives #266FA6.
        mDataBinding.paintView.setColor(Color.parseColor(mPicPaintBrushAdapter.getItem(position).getTextColor()));
    }
}

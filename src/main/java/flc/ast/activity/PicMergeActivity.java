/*
 * Merge screen: start passes the chosen paths in the intent, initData decodes them off the main
 * thread, and the bitmaps become puzzle pieces; saving captures puzzleView as drawn.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.utils.RxUtil;

import app.binding.PuzzleBaseBinding;

/**
 * Lays out the chosen pictures together in the puzzle view and saves the result as a JPEG.
 */
public class PicMergeActivity extends BaseAc<PuzzleBaseBinding> {
    private static final String EXTRA_PATHS = "paths";
    /**
     * Pictures are decoded no larger than this, which is enough for a cell of the puzzle.
     */
    private static final int MAX_SIZE = 1080;

    /**
     * The caller chooses the activity class, so the extra goes to whichever screen is started;
     * this screen reads it back in initData.
     */
    public static void start(Context context, Class<?> clazz, ArrayList<String> paths) {
        Intent intent = new Intent(context, clazz);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_merge;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        RxUtil.create(new RxUtil.Callback<List<Bitmap>>() {
            @Override
            public void doBackground(ObservableEmitter<List<Bitmap>> emitter) {
                List<Bitmap> bitmaps = new ArrayList<>();
                for (String path : paths) {
                    // Each picture is decoded to fit within MAX_SIZE in both directions, so large
                    // photos are scaled down before they reach the puzzle.
                    Bitmap bitmap = ImageUtils.getBitmap(path, MAX_SIZE, MAX_SIZE);
                    // A path that fails to decode is skipped, so the puzzle may get fewer pieces
                    // than paths, and with none it stays empty.
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
                emitter.onNext(bitmaps);
            }

            @Override
            public void accept(List<Bitmap> bitmaps) {
                // Pieces are added in path order, one call per bitmap.
                for (Bitmap bitmap : bitmaps) {
                    mDataBinding.puzzleView.addPiece(bitmap);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            saveViewToAlbum(mDataBinding.puzzleView);
        }
    }
}

/*
 * Filter screen: the picture is loaded into filterImage, the adapter lists one entry per filter,
 * and a tap sets that entry's colour matrix as the image view's colour filter. Saving captures
 * filterImage as drawn, so the chosen filter is in the saved picture.
 */
package flc.ast.activity;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import app.adapter.AlphaFilterAdapter;
import app.binding.RelativeListBaseBinding;

import bean.AlphaFilterBean;

/**
 * Applies one of eight colour filters to the picture at sEnhancePath, which must be set before
 * this screen starts, and saves the filtered picture as a JPEG.
 */
public class PicFilterActivity extends BaseAc<RelativeListBaseBinding> {
    public static String sEnhancePath;

    /**
     * Thumbnails of the filters; names are taken by index from R.array.filters, which needs at
     * least eight entries.
     */
    private static final int[] FILTER_IMAGES = {R.drawable.filters1, R.drawable.filters2, R.drawable.filters3,
            R.drawable.filters4, R.drawable.filters5, R.drawable.filters6, R.drawable.filters7, R.drawable.filters8};

    private AlphaFilterAdapter mFilterAdapter;
    /**
     * Index of the selected filter; starts at 0, matching the entry marked selected in initData.
     */
    private int mFilterPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.saveIcon.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new AlphaFilterAdapter();
        mDataBinding.listView.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sEnhancePath).into(mDataBinding.filterImage);
        String[] names = getResources().getStringArray(R.array.filters);
        List<AlphaFilterBean> filters = new ArrayList<>();
        for (int i = 0; i < FILTER_IMAGES.length; i++) {
            // Only the first entry, the unfiltered one, starts selected.
            filters.add(new AlphaFilterBean(names[i], FILTER_IMAGES[i], i == 0));
        }
        mFilterAdapter.setList(filters);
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
            saveViewToAlbum(mDataBinding.filterImage);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old entry is cleared before the new one is set, so tapping the selected entry again
        // leaves it selected.
        mFilterAdapter.getItem(mFilterPos).selected = false;
        mFilterAdapter.getItem(position).selected = true;
        mFilterPos = position;
        mFilterAdapter.notifyDataSetChanged();
        // Position 0 clears the filter; every other position gets a fresh matrix.
        mDataBinding.filterImage.setColorFilter(position == 0 ? null : new ColorMatrixColorFilter(filterMatrix(position)));
    }

    /**
     * The colour matrix of each filter, in the order of the filters array.
     */
    private static ColorMatrix filterMatrix(int position) {
        // A new ColorMatrix is the identity, so an index without a case leaves colours unchanged.
        ColorMatrix matrix = new ColorMatrix();
        switch (position) {
            case 1: // cross process: warm highlights, cool shadows
                // Red becomes 1.2r - 10, green 1.1g and blue 0.8b + 30; a grey of 100 comes out
                // 110, 110, 110, while a grey of 200 comes out 230, 220, 190.
                matrix.set(new float[]{1.2f, 0, 0, 0, -10, 0, 1.1f, 0, 0, 0, 0, 0, 0.8f, 0, 30, 0, 0, 0, 1, 0});
                break;
            case 2: // black and white
                matrix.setSaturation(0);
                break;
            case 3: // brightness
                // Adds 50 to each colour channel; a red of 100 becomes 150, and values near the
                // top clip at 255.
                matrix.set(new float[]{1, 0, 0, 0, 50, 0, 1, 0, 0, 50, 0, 0, 1, 0, 50, 0, 0, 0, 1, 0});
                break;
            case 4: // contrast
                // Scales each channel by 1.5 about 128: 128 stays 128, 64 becomes 32 and 192
                // becomes 224.
                matrix.set(new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0});
                break;
            case 5: // lomo: strong saturation, darker blue
                matrix.setSaturation(1.6f);
                // Saturation is raised first and blue is then scaled to 0.8 of that result, since
                // postConcat applies the new matrix after the current one.
                matrix.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0}));
                break;
            case 6: // documentary: muted colours
                matrix.setSaturation(0.5f);
                break;
            case 7: // fill light: lifted shadows
                // Each channel becomes 0.8x + 51: black 0 rises to 51 while white 255 stays 255.
                matrix.set(new float[]{0.8f, 0, 0, 0, 51, 0, 0.8f, 0, 0, 51, 0, 0, 0.8f, 0, 51, 0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return matrix;
    }
}

/*
 * Text screen: the picture is loaded into imageView, a colour list sets mColorPos, and the confirm
 * button writes the typed text in that colour onto stickerView. Saving captures everything drawn
 * inside imageLayout.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import app.adapter.ColorAdapter;
import app.binding.TextEditBaseBinding;

import bean.ColorBean;

/**
 * Puts a typed text in a chosen colour on the picture at sPicPath, which must be set before this
 * screen starts, and saves the result as a JPEG.
 */
public class PicFontActivity extends BaseAc<TextEditBaseBinding> {
    public static String sPicPath;

    /**
     * Colour strings parsed with Color.parseColor; mColorPos indexes this array and the adapter
     * list built from it in the same order.
     */
    private static final String[] COLORS = {"#FFFFFF", "#0D0D0D", "#CF4C4C", "#FCD58E", "#3EB589", "#266FA6",
            "#9F4FC6", "#FFADAD"};

    private ColorAdapter mColorAdapter;
    /**
     * Starts at 0, so the first colour is both the one marked in the list and the one used if
     * confirm comes before any pick.
     */
    private int mColorPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_font;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.colorList.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPicPath).into(mDataBinding.imageView);
        List<ColorBean> colors = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            colors.add(new ColorBean(COLORS[i], i == mColorPos));
        }
        mColorAdapter.setList(colors);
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
        if (view.getId() == R.id.ivFontConfirm) {
            // Text and colour are applied together here; picking a colour alone moves the list
            // marker, not the sticker's colour.
            mDataBinding.stickerView.setText(mDataBinding.textInput.getText().toString());
            mDataBinding.stickerView.setTextColor(Color.parseColor(COLORS[mColorPos]));
        } else if (view.getId() == R.id.ivSave) {
            // imageLayout rather than imageView is captured, so the saved picture holds whatever
            // that layout draws besides the image.
            saveViewToAlbum(mDataBinding.imageLayout);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The previous entry is cleared before the new one is marked, so tapping the current
        // colour keeps it marked.
        mColorAdapter.getItem(mColorPos).selected = false;
        mColorAdapter.getItem(position).selected = true;
        mColorPos = position;
        mColorAdapter.notifyDataSetChanged();
    }
}

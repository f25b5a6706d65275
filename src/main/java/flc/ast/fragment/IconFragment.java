/*
 * Builds an icon browsing page from two lists: a four-column grid of categories and a vertical
 * list of category rows with their resources. initView creates both adapters. initData then
 * supplies local cover drawables and starts two StkApi requests whose callbacks fill the adapters.
 * onItemClickCallback sorts the taps and passes the chosen data to the next screen through static
 * fields or ClassifyDataHolder before starting it.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.IconChildAdapter;
import app.adapter.IconClassifyAdapter;
import app.adapter.IconStyleAdapter;
import app.binding.IconListBaseBinding;

import flc.ast.activity.IconMoreActivity;
import flc.ast.activity.MyCollectionActivity;
import flc.ast.activity.QueryIconActivity;

import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import callback.ResultCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkTagBean;

import holder.ClassifyDataHolder;

public class IconFragment extends BaseNoModelFragment<IconListBaseBinding> {
    private IconClassifyAdapter mIconClassifyAdapter;
    /**
     * Drawable ids handed to the category adapter as its iconResIds; each initData call adds to
     * this list.
     */
    private List<Integer> mIconList = new ArrayList<>();
    private IconStyleAdapter mIconAdapter;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_icon;
    }

    @Override
    public void initView() {
        mDataBinding.classifyList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mIconClassifyAdapter = new IconClassifyAdapter();
        mDataBinding.classifyList.setAdapter(mIconClassifyAdapter);
        mIconClassifyAdapter.setOnItemClickListener(this);

        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mIconAdapter = new IconStyleAdapter();
        mDataBinding.list.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);
        mIconAdapter.addChildClickViewIds(R.id.ivMore);
        mIconAdapter.setOnItemChildClickListener(this);
        mDataBinding.collectionButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // getIconList sets the drawables at once, while the two requests answer later in either
        // order. All three steps need the adapters that initView has already created.
        getIconList();
        getIconClassifyData();
        getIconData();
    }

    /**
     * 图标分类
     */
    private void getIconList() {
        mIconList.add(R.drawable.aaqinglv);
        mIconList.add(R.drawable.aanvsheng);
        mIconList.add(R.drawable.aanansheng);
        mIconList.add(R.drawable.aadongman);
        // Assigns the list object itself, so later additions to mIconList also show up through the
        // adapter's field.
        mIconClassifyAdapter.iconResIds = mIconList;
    }

    /**
     * 获取分类数据(请求接口)
     */
    private void getIconClassifyData() {
        StkApi.getChildTagList(getActivity(), "https://api.example/resource/getChildTagList/bxADxQyACpY",
                StkApi.createParamMap(1, 4), new ResultCallback<List<StkTagBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, List<StkTagBean> data) {
                        // On failure the server message is shown as a toast and the grid keeps
                        // whatever it already had.
                        if (success) {
                            mIconClassifyAdapter.setList(data);
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取接口数据
     */
    private void getIconData() {
        StkApi.getChildTagResourceList(this, "https://api.example/resource/getChildTagListWithResource/2TL2ygm3g7I?resourceSize=6",
                StkApi.createParamMap(1, 6), new ResultCallback<List<StkChildResourceBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, List<StkChildResourceBean> data) {
                        if (success) {
                            // A successful answer with null data is ignored, leaving the previous
                            // rows in place.
                            if (data != null) {
                                mIconAdapter.setNewInstance(data);
                            }
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Class<?> clazz;
        // A tap from an IconChildAdapter stores that adapter's whole data list and the tapped
        // index, so QueryIconActivity gets both the list and the starting position.
        if (adapter instanceof IconChildAdapter) {
            ClassifyDataHolder.INSTANCE.beanList = ((IconChildAdapter) adapter).getData();
            QueryIconActivity.sCurrentIndex = position;
            clazz = QueryIconActivity.class;
        } else {
            // The ivMore check comes first and always reads the row from mIconAdapter. Otherwise a
            // category grid tap uses that category's hash id and alias. Any other tap, such as a
            // plain row tap, returns without navigating.
            if (view.getId() == R.id.ivMore) {
                IconMoreActivity.sHashId = mIconAdapter.getItem(position).getHashid();
                IconMoreActivity.sTitle = mIconAdapter.getItem(position).getAlias();
            } else if (adapter instanceof IconClassifyAdapter) {
                IconMoreActivity.sHashId = mIconClassifyAdapter.getItem(position).getHashid();
                IconMoreActivity.sTitle = mIconClassifyAdapter.getItem(position).getAlias();
            } else {
                return;
            }
            clazz = IconMoreActivity.class;
        }
        // The static fields and the holder are written before this call, so they are already set
        // when the activity starts.
        startActivity(clazz);
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        // Ignores rapid repeat taps; only a view with the id ivCollection opens
        // MyCollectionActivity.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivCollection) {
            startActivity(MyCollectionActivity.class);
        }
    }
}

/*
 * Lists the resources of one tag in a two-column grid with pull-to-refresh and load-more, using
 * the static sHashId for the request and sTitle for the heading. A page counter goes through the
 * tag API call, and the reply either replaces or extends the adapter list. Favorites are kept as
 * one persisted list in SPUtil. mCollectionBeans mirrors it, and the adapter's selectedItems
 * points at that same list, so every add or delete writes the list and then reloads it. Tapping an
 * item hands the whole list to ClassifyDataHolder and opens QueryIconActivity, and favorites are
 * reloaded when that screen returns.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.api.StkApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

import app.adapter.IconMoreAdapter;
import app.binding.RefreshListBaseBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;
import holder.ClassifyDataHolder;

public class IconMoreActivity extends BaseAc<RefreshListBaseBinding> {
    /**
     * 更多图标适配器
     */
    private IconMoreAdapter mIconMoreAdapter;
    /**
     * 收集数据集合列表
     */
    private List<StkResourceBean> mCollectionBeans = new ArrayList<>();
    /**
     * 打开到此页面时的标题
     */
    public static String sTitle;
    /**
     * 标签资源哈希ID
     */
    public static String sHashId;
    /**
     * One-based page number: refresh sets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Request code for QueryIconActivity; any result coming back with it reloads the favorites.
     */
    public static final int REQUEST_ICON_LIST_CODE = 300;

    @Override
    public int onCreate() {
        return R.layout.activity_icon_more;
    }

    @Override
    public void initView() {
        //设置标题
        mDataBinding.titleView.setText(sTitle + getString(R.string.head_profile_title));
        //表格布局
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mIconMoreAdapter = new IconMoreAdapter();
        mDataBinding.listView.setAdapter(mIconMoreAdapter);
        mIconMoreAdapter.setOnItemClickListener(this);
        mIconMoreAdapter.addChildClickViewIds(R.id.ivCollection);
        mIconMoreAdapter.setOnItemChildClickListener(this);
        mDataBinding.backIcon.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivCollection) {
            ImageView imageView = (ImageView) view;
            // The icon's selected state says whether the item is already a favorite, and it is
            // flipped only after the persisted list has been changed.
            if (imageView.isSelected()) {
                //有
                deleteCollectionData(position);
                imageView.setSelected(false);
            } else {
                //没有
                addCollectionData(position);
                imageView.setSelected(true);
            }
        } else {
            //获取数据集合
            List<StkResourceBean> list = mIconMoreAdapter.getData();
            //存储数据集合
            ClassifyDataHolder.INSTANCE.beanList = list;
            // The holder list and the static index must both be set before QueryIconActivity
            // starts, because the launch intent carries no extras.
            QueryIconActivity.sCurrentIndex = position;
            //跳转到查看
            startActivityForResult(new Intent(mContext, QueryIconActivity.class), REQUEST_ICON_LIST_CODE);
        }
    }

    @Override
    public void initData() {
        // Favorites are loaded before the first page so that items are already marked when they
        // arrive, and autoRefresh then runs onRefresh to fetch page 1.
        getCollectListData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTabData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getTabData(false);
            }

        });
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ICON_LIST_CODE) {
            // Runs for any result code, so favorite marks always follow what is stored after the
            // detail screen closes.
            getCollectListData();
        }
    }

    /**
     * 添加收藏
     */
    private void addCollectionData(int position) {
        // Appends the item as it is, with no duplicate check; a later delete by URL drops every
        // matching copy.
        mCollectionBeans.add(mIconMoreAdapter.getItem(position));
        SPUtil.putObject(mContext, mCollectionBeans, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        getCollectListData();
    }

    /**
     * 删除收藏
     */
    private void deleteCollectionData(int position) {
        Iterator<StkResourceBean> iterator = mCollectionBeans.iterator();
        while (iterator.hasNext()) {
            StkResourceBean collectionBean = iterator.next();
            // Matches by read_url, so every stored entry with that URL is removed, not only one.
            if (mIconMoreAdapter.getItem(position).getRead_url().equals(collectionBean.getRead_url())) {
                iterator.remove();
            }
        }
        SPUtil.putObject(mContext, mCollectionBeans, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        getCollectListData();
    }

    /**
     * 获取收集列表数据
     */
    private void getCollectListData() {
        // The list is cleared and refilled in place rather than replaced, so the adapter's
        // selectedItems keeps pointing at current data.
        mCollectionBeans.clear();
        List<StkResourceBean> list = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (list != null && list.size() != 0) {
            mCollectionBeans.addAll(list);
        }

        mIconMoreAdapter.selectedItems = mCollectionBeans;
        mIconMoreAdapter.notifyDataSetChanged();
    }

    /**
     * 获取标签数据
     */
    private void getTabData(boolean isRefresh) {
        // Asks for 15 items per page for the tag in sHashId.
        StkApi.getTagResourceList(this, "https://res.example/resource/getTagResourceList/" + sHashId, StkApi.createParamMap(page, 15), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, @Nullable String msg, @Nullable List<StkResourceBean> data) {
                if (success) {
                    // Page 1 replaces the adapter list, for example after a refresh; later pages
                    // are appended.
                    if (page == 1) {
                        mIconMoreAdapter.setList(data);
                    } else {
                        mIconMoreAdapter.addData(data);
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                // Refresh ends on the header with the success flag; load-more ends on the footer,
                // as below.
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // A successful page with fewer than 12 items ends paging: with a page size
                        // of 15, a reply of 10 shows "no more data", while a reply of 12 to 15
                        // allows another load-more.
                        if (data != null && data.size() < 12) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            // Taps that FastClickUtil counts as too quick are ignored, and clicks on views other
            // than ivBack go to the base class handler.
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }

        }
    }
}

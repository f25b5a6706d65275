/*
 * One tag's video grid: refreshLayout drives paging, getTabData fetches the page held in the
 * shared page field and either replaces or appends the adapter's data, then ends the refresh or
 * load-more state. A tap hands the loaded list and index to DynamicListActivity through static
 * fields.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.DynamicListActivity;

import java.util.List;

import jfhh.dfyh.dgy.R;

import app.adapter.WallpaperAdapter;
import app.binding.TabListBaseBinding;

import callback.ResultCallback;

import holder.ClassifyDataHolder;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResourceBean;

/**
 * A home tab: the videos of one tag in a three-column grid, with pull-to-refresh and load-more.
 * A tap opens the full-screen video list at that item.
 */
public class TabListFragment extends BaseNoModelFragment<TabListBaseBinding> {
    private static final String KEY_HASH_ID = "hashId";
    private static final int PAGE_SIZE = 12;

    private WallpaperAdapter mAdapter;
    /**
     * Next page to request, starting at 1; onRefresh resets it, onLoadMore advances it before the
     * call, and a failed load-more takes it back.
     */
    private int page = 1;

    public static TabListFragment newInstance(String hashId) {
        TabListFragment fragment = new TabListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_HASH_ID, hashId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab_list;
    }

    @Override
    public void initView() {
        mDataBinding.tabList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new WallpaperAdapter();
        mDataBinding.tabList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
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
        // Starts the first load through onRefresh, so the grid fills with page 1 without a user
        // pull.
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void getTabData(boolean isRefresh) {
        // The tag id comes from the arguments set in newInstance; requireArguments throws if the
        // fragment has no arguments.
        String url = "https://api.example/resource/getTagResourceList/" + requireArguments().getString(KEY_HASH_ID);
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(page, PAGE_SIZE), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, List<StkResourceBean> data) {
                if (success) {
                    // Page is read when the answer arrives: page 1 replaces the whole list, later
                    // pages are appended.
                    if (page == 1) {
                        mAdapter.setList(data);
                    } else {
                        mAdapter.addData(data);
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                // A refresh only reports success or failure; it never marks the list as complete.
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else if (success && data != null && data.size() < PAGE_SIZE) {
                    mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Example: load-more raised page to 3; on failure it returns to 2, so the next
                    // onLoadMore raises it to 3 again.
                    if (!success) {
                        // The failed page is asked for again on the next load-more.
                        page--;
                    }
                    mDataBinding.refreshLayout.finishLoadMore(success);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole loaded list, not only the tapped item, goes to the holder, with position as
        // the start index.
        ClassifyDataHolder.INSTANCE.beanList = mAdapter.getData();
        DynamicListActivity.sCurrentIndex = position;
        startActivity(DynamicListActivity.class);
    }
}

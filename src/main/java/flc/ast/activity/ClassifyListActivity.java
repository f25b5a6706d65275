/*
 * Shows resources for one fixed tag from a remote API, 20 per page, in a two-column staggered grid
 * with pull-to-refresh and load-more. The page counter is shared between the refresh listener,
 * which moves it, and the result callback, which reads it to choose between replacing and
 * appending and rolls it back when a load-more fails. Tapping an item puts the adapter's list in a
 * shared holder and opens the dynamic list screen at that index.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.VideoClassifyAdapter;
import app.binding.AbstractRefreshListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import java.util.HashMap;
import java.util.List;

import callback.ResultCallback;

import jfhh.dfyh.dgy.R;

import stark.common.api.StkApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResourceBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import holder.ClassifyDataHolder;

public class ClassifyListActivity extends BaseAc<AbstractRefreshListBinding> {

    /**
     * The title is read once in initView, so it must be set before this screen starts.
     */
    public static String sTitle;
    private VideoClassifyAdapter mClassifyVideoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The holder gets the adapter's current list and the tapped position, so the next screen
        // can start at the same item.
        ClassifyDataHolder.INSTANCE.beanList = mClassifyVideoAdapter.getData();
        DynamicListActivity.sCurrentIndex = position;
        startActivity(DynamicListActivity.class);
    }

    /**
     * Page numbers start at 1. A refresh resets the counter to 1, and load-more increments it
     * before requesting.
     */
    private int page = 1;

    private void getDynamicClassifyListData(boolean isRefresh) {
        String tagId = "RCQnXudAT2q";
        String url = "https://api.example/resource/getTagResourceList/" + tagId;
        // The request asks for the current page at 20 items per page.
        HashMap<String, Object> map = StkApi.createParamMap(page, 20);
        StkApi.getTagResourceList(this, url, map, new ResultCallback<List<StkResourceBean>>() {

            @Override
            public void onResult(boolean success, String msg, List<StkResourceBean> data) {
                if (success) {
                    // Page 1 replaces the shown list, and later pages append to it. A failed
                    // refresh keeps the old list.
                    if (page == 1) {
                        mClassifyVideoAdapter.setList(data);
                    } else {
                        mClassifyVideoAdapter.addData(data);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                if (isRefresh) {
                    mDataBinding.freshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // A successful page with fewer than 6 items ends paging. For example, 4
                        // items marks no more data, while 10 items still allows another load-more.
                        if (data != null && data.size() < 6) {
                            mDataBinding.freshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.freshLayout.finishLoadMore(true);
                        }
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        mDataBinding.freshLayout.finishLoadMore(false);
                    }

                }
            }
        });

    }

    @Override
    public void initData() {
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDynamicClassifyListData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getDynamicClassifyListData(false);
            }
        });

        // Starting with an automatic refresh loads page 1 through onRefresh as soon as the screen
        // opens.
        mDataBinding.freshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(sTitle);
        // Two columns.
        mDataBinding.rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mClassifyVideoAdapter = new VideoClassifyAdapter();
        mDataBinding.rvList.setAdapter(mClassifyVideoAdapter);
        mClassifyVideoAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }
}

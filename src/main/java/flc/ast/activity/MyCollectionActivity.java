/*
 * Shows the persisted favorites list from SPUtil in a three-column grid, with an empty-state image
 * when there are none. Tapping an item hands the adapter list to ClassifyDataHolder and opens
 * QueryIconActivity. When it returns with COLLECTION_REQUEST_CODE, initData reloads from storage.
 * The delete button opens a confirm dialog that clears every favorite at once.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.ToastUtils;

import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

import app.adapter.CollectionAdapter;
import app.binding.Ev5BaseBinding;

import holder.ClassifyDataHolder;

public class MyCollectionActivity extends BaseAc<Ev5BaseBinding> {

    private CollectionAdapter mCollectionAdapter;
    private DeleteDialog mDeleteDialog;
    private List<StkResourceBean> mCollectionBeans = new ArrayList<>();
    /**
     * Request code used when opening QueryIconActivity; onActivityResult reloads the list only for
     * this code.
     */
    public final int COLLECTION_REQUEST_CODE = 200;


    @Override
    public int onCreate() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(this, 3));
        mCollectionAdapter = new CollectionAdapter();
        mDataBinding.listView.setAdapter(mCollectionAdapter);
        mCollectionAdapter.setOnItemClickListener(this);
    }

    /**
     * 收藏列表处理
     */
    @Override
    public void initData() {
        // mCollectionBeans holds a copy of the stored entries, while the adapter receives the
        // loaded list itself.
        mCollectionBeans.clear();
        List<StkResourceBean> list = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        // A null or empty stored list hides the grid and shows ivEmpty, but the adapter keeps
        // whatever it showed before.
        if (list != null && list.size() != 0) {
            mCollectionBeans.addAll(list);
            mDataBinding.listView.setVisibility(View.VISIBLE);
            mCollectionAdapter.setList(list);
            mDataBinding.ivEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.listView.setVisibility(View.GONE);
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else if (v.getId() == R.id.ivDelete) {
                // With no favorites, a toast is shown instead of the dialog, so the clear path
                // only runs on a non-empty list.
                if (mCollectionBeans == null || mCollectionBeans.size() == 0) {
                    ToastUtils.showShort(R.string.no_data_modify_text);
                    return;
                }
                showDeleteDialog();
            } else {
                super.onClick(v);
            }

        }
    }

    /**
     * 显示删除对话框
     */
    private void showDeleteDialog() {
        mDeleteDialog = new DeleteDialog(mContext);
        mDeleteDialog.setListener(new DeleteDialog.OnDeleteListener() {
            @Override
            public void onDelete() {
                clearCollectionData();
            }
        });
        mDeleteDialog.show();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //获取数据集合
        List<StkResourceBean> list = mCollectionAdapter.getData();
        //存储数据集合
        ClassifyDataHolder.INSTANCE.beanList = list;
        // The holder list and the static index must both be set before QueryIconActivity starts,
        // because the intent carries no extras.
        QueryIconActivity.sCurrentIndex = position;
        //跳转到查看
        startActivityForResult(new Intent(mContext, QueryIconActivity.class), COLLECTION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COLLECTION_REQUEST_CODE) {
            // Reloading from storage is how changes made on the detail screen show up here.
            initData();
        }
    }

    /**
     * 清除收藏数据
     */
    public final void clearCollectionData() {
        mCollectionBeans.clear();
        // Clearing stores an empty list rather than removing the entry, and initData then finds
        // size 0 and shows the empty image.
        SPUtil.putObject(mContext, mCollectionBeans, new TypeToken<List<StkResourceBean>>() {
        }.getType());

        ToastUtils.showShort(R.string.clear_success_hint);
        initData();
    }
}

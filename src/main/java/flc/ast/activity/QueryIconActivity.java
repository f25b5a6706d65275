/*
 * Pages through a list of icon resources taken from ClassifyDataHolder, starting at sCurrentIndex,
 * and lets the user preview, download or collect the current one. Collected entries are kept in
 * mCollectionBeans. That list is written to SPUtil storage after each change and then read back.
 * The collect button's selected state shows whether the current page's read URL is in that list,
 * and it is recomputed on each page change and once at start. Downloads ask for permission first
 * and report progress through mCallback's dialog.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

import app.adapter.ResultPagerAdapter;

import app.binding.QueryIconBinding;

import holder.ClassifyDataHolder;

public class QueryIconActivity extends BaseAc<QueryIconBinding> {

    private ResultPagerAdapter mPageAdapter;
    private List<StkResourceBean> mBeans;
    private List<StkResourceBean> mCollectionBeans;

    public static int sCurrentIndex = 0;
    /**
     * Shared by every download started from the save button. The progress dialog is shown again
     * with the new percent on each update, for example the saving text followed by 45%, and it is
     * closed on completion or failure.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long curr, long total, int percent) {
            showDialog(getString(R.string.saving_text) + percent + "%");
        }

        @Override
        public void onComplete(Uri uri) {
            dismissDialog();
            ToastUtils.showShort(getString(R.string.download_success));
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }
    };

    /**
     * The holder list is read here and cleared in the holder when the screen finishes, so a
     * recreated screen reads it again. It must be filled before each start, because a null list
     * makes addAll throw. mBeans must already exist.
     */
    private void initViewpager() {
        // take the shared list from the holder; onDestroy releases it there
        mBeans.addAll(ClassifyDataHolder.INSTANCE.beanList);
        mPageAdapter = new ResultPagerAdapter(mBeans, this);
        mDataBinding.pager.setAdapter(mPageAdapter);
        // The starting page is set before the listener below is added, so it does not trigger
        // onPageSelected. initData sets the collect button for that first page instead.
        mDataBinding.pager.setCurrentItem(sCurrentIndex);
        mPageAdapter.notifyDataSetChanged();
        // Keeps up to 20 pages on each side of the current one built, and adds a 40 px gap between
        // neighbouring pages.
        mDataBinding.pager.setOffscreenPageLimit(20);
        mDataBinding.pager.setPageMargin(40);
        mDataBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates the collect button to match the newly shown page.
                initViewPagerCollection();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void addCollectionList() {
        // The whole list is written back under the TypeToken list type. getCollectionListData then
        // rereads it, so the field matches what is stored.
        mCollectionBeans.add(mBeans.get(mDataBinding.pager.getCurrentItem()));
        SPUtil.putObject(mContext, mCollectionBeans, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        ToastUtils.showShort(R.string.collection_success_hint);
        mDataBinding.collectButton.setSelected(true);
        getCollectionListData();
    }

    private void deleteCollectionList() {
        // When nothing is stored there is nothing to remove, and the button is left as it is.
        if (mCollectionBeans == null || mCollectionBeans.size() == 0) {
            return;
        }
        // Removal goes through the iterator so the loop can delete entries while walking the list.
        // Every entry with the current page's read URL is removed, not just the first one.
        Iterator<StkResourceBean> iterator = mCollectionBeans.iterator();
        while (iterator.hasNext()) {
            StkResourceBean item = iterator.next();
            if (mBeans.get(mDataBinding.pager.getCurrentItem()).getRead_url().equals(item.getRead_url())) {
                iterator.remove();
            }
        }
        SPUtil.putObject(mContext, mCollectionBeans, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        ToastUtils.showShort(R.string.cancel_collection_hint);
        mDataBinding.collectButton.setSelected(false);
        getCollectionListData();
    }

    private void getCollectionListData() {
        // The list is cleared first so that reloading never duplicates entries. When storage holds
        // no list, the field stays empty.
        mCollectionBeans.clear();
        List<StkResourceBean> list = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (list != null) {
            mCollectionBeans.addAll(list);
        }
    }

    /**
     * Selects the collect button only when a collected entry has the same read URL as the current
     * page. An empty list or no match leaves the button unselected.
     */
    private void initViewPagerCollection() {
        String readUrl = mBeans.get(mDataBinding.pager.getCurrentItem()).getRead_url();
        if (mCollectionBeans == null || mCollectionBeans.size() == 0) {
            mDataBinding.collectButton.setSelected(false);
            return;
        }
        Iterator<StkResourceBean> iterator = mCollectionBeans.iterator();
        while (iterator.hasNext()) {
            StkResourceBean item = iterator.next();
            if (readUrl.equals(item.getRead_url())) {
                mDataBinding.collectButton.setSelected(true);
                return;
            }
        }
        mDataBinding.collectButton.setSelected(false);
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.topBar);

        // Created here in initView, before initData loads the stored entries into it.
        mCollectionBeans = new ArrayList<>();

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.previewButton.setOnClickListener(this);
        mDataBinding.collectButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // mBeans must exist before initViewpager fills it, and the collection must be loaded
        // before initViewPagerCollection checks it. Together these fix the order of the three
        // calls below.
        mBeans = new ArrayList<>();
        initViewpager();
        getCollectionListData();
        initViewPagerCollection();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_query_icon;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ClassifyDataHolder.INSTANCE.beanList = null;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPreview:
                // The current page's URL is handed over through IconPreviewActivity's static field
                // before that screen starts.
                IconPreviewActivity.sIconUrl = mBeans.get(mDataBinding.pager.getCurrentItem()).getRead_url();
                startActivity(IconPreviewActivity.class);
                break;
            case R.id.ivSave:
                // The download runs only after the permission is granted. An empty read URL ends
                // it with no message. The file is named with the current time in milliseconds, so
                // each save creates a new .jpg.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.save_hint1))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                if (TextUtils.isEmpty(mBeans.get(mDataBinding.pager.getCurrentItem()).getRead_url())) {
                                    return;
                                }
                                Downloader.newTask(mContext).url(mBeans.get(mDataBinding.pager.getCurrentItem()).getRead_url())
                                        .saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg")
                                        .start(mCallback);
                            }
                        }).request();
                break;
            case R.id.ivCollection:
                // The button's selected state decides the action: a page already marked as
                // collected is removed, and any other page is added.
                if (mDataBinding.collectButton.isSelected()) {
                    deleteCollectionList();
                } else {
                    addCollectionList();
                }
                break;
        }
    }
}

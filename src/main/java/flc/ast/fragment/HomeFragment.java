/*
 * Home page: initData asks StkApi for the child tags of HOME_TAG and, on success, builds one pager
 * tab per tag, each a TabListFragment for that tag's id. The header buttons open the shoot screen
 * or the classified list, whose title is set through a static field first.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.ShootActivity;

import java.util.List;

import jfhh.dfyh.dgy.R;

import app.binding.TabBaseBinding;

import callback.ResultCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkTagBean;

/**
 * Home page: the shoot and classified-list entries, and one tab of videos per child tag of the
 * home tag.
 */
public class HomeFragment extends BaseNoModelFragment<TabBaseBinding> {
    private static final String HOME_TAG = "homeVideo";

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivCamera.setOnClickListener(this);
        mDataBinding.ivGoods.setOnClickListener(this);
        mDataBinding.ivGuess.setOnClickListener(this);
        mDataBinding.ivRecentlyNew.setOnClickListener(this);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    @Override
    public void initData() {
        // The arguments are the page, 1, and the page size, 10, in the same form TabListFragment
        // passes them.
        StkApi.getChildTagList(this, "https://api.example/resource/getChildTagList/" + HOME_TAG,
                StkApi.createParamMap(1, 10), new ResultCallback<List<StkTagBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, List<StkTagBean> tags) {
                        // A success with a null list sets no adapter and shows no message; only a
                        // failure shows msg as a toast.
                        if (success && tags != null) {
                            mDataBinding.viewPager.setAdapter(new TagPagerAdapter(tags));
                        } else if (!success) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        // Clicks that FastClickUtil reports as too fast are dropped before any branch.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivCamera:
                // The shoot entry returns at once; only the three list entries fall through to the
                // shared start below.
                startActivity(ShootActivity.class);
                return;
            case R.id.ivRecentlyNew:
                // The title travels through a static field, so it is set before the screen is
                // started.
                ClassifyListActivity.sTitle = getString(R.string.home_newest);
                break;
            case R.id.ivGoods:
                ClassifyListActivity.sTitle = getString(R.string.home_popular);
                break;
            case R.id.ivGuess:
                ClassifyListActivity.sTitle = getString(R.string.home_guess);
                break;
            default:
                return;
        }
        startActivity(ClassifyListActivity.class);
    }

    /**
     * One page per child tag, titled with the tag's name.
     */
    private class TagPagerAdapter extends FragmentStatePagerAdapter {
        private final List<StkTagBean> mTags;

        TagPagerAdapter(List<StkTagBean> tags) {
            // Uses the child fragment manager because the pages live inside this fragment; with
            // this behaviour only the visible page is resumed.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mTags = tags;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment is made for the position on each call; the adapter saves and restores
            // state for pages it drops.
            return TabListFragment.newInstance(mTags.get(position).getHashid());
        }

        @Override
        public int getCount() {
            return mTags.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTags.get(position).getName();
        }
    }
}

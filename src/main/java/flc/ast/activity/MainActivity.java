/*
 * Main screen that keeps three page fragments inside flFragment and switches them from three tab
 * icons; tab i and fragment i share an index, and showPage both swaps the fragment and marks the
 * tab.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;

import jfhh.dfyh.dgy.R;

import app.binding.AbstractQuadImageBinding;

/**
 * The start screen: a bottom bar switches flFragment between the home, icon and edit pages.
 */
public class MainActivity extends BaseAc<AbstractQuadImageBinding> {
    /**
     * Created once with the activity; the order home, icon, edit must match the order of mTabs.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new IconFragment(), new EditFragment()};
    private ImageView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mTabs = new ImageView[]{mDataBinding.ivHome, mDataBinding.ivIcon, mDataBinding.ivEdit};
        for (ImageView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View view) {
        // Tabs are matched by identity, so a click from any other view shows no page.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                showPage(i);
            }
        }
    }

    /**
     * Shows one page and hides the others, so each page keeps its state; its icon is selected.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            if (i == index) {
                // A fragment is added only the first time it is shown; later switches only show
                // and hide it.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.flFragment, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            // Exactly one tab ends selected, the one at index.
            mTabs[i].setSelected(i == index);
        }
        transaction.commit();
    }
}

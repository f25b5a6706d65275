/*
 * Offers a bottom sheet of camera filters in a horizontal list and reports the tapped one to a
 * listener. initView creates the adapter, fills it with eight FilterBean entries and then wires
 * the item click. The click handler moves the single selected flag, using mFilterPos to find the
 * row that is currently highlighted.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;

import app.adapter.FilterAdapter;
import app.binding.FilterBaseBinding;

import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.base.BaseSmartDialog;

import bean.FilterBean;

public class FilterDialog extends BaseSmartDialog<FilterBaseBinding> {
    private List<FilterBean> mFilterBeanList = new ArrayList<>();
    /**
     * Index of the row currently flagged selected, so the next tap knows which flag to clear.
     */
    private int mFilterPos = 0;
    private FilterAdapter mFilterAdapter;
    /**
     * Receives the Filter instance of the tapped row. The click handler reads the listener field
     * at tap time, so setListener can be called before or after the dialog is shown.
     */
    public interface OnFilterChangeListener {
        void setFilter(Filter filter);
    }

    public FilterDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 获取滤镜数据
     */
    private void getFilterData() {
        mFilterBeanList.clear();
        // The filters string array must hold at least eight labels, because indices 0 to 7 are
        // read directly and a shorter array throws ArrayIndexOutOfBoundsException.
        String[] names = getContext().getResources().getStringArray(R.array.filters);
        // The first entry starts selected, which matches mFilterPos = 0. Each label and drawable
        // goes with the effect picked here, not with its position in Filters.
        mFilterBeanList.add(new FilterBean(names[0], Filters.NONE.newInstance(), R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(names[1], Filters.CROSS_PROCESS.newInstance(), R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(names[2], Filters.BLACK_AND_WHITE.newInstance(), R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(names[3], Filters.BRIGHTNESS.newInstance(), R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(names[4], Filters.CONTRAST.newInstance(), R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(names[5], Filters.LOMOISH.newInstance(), R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(names[6], Filters.DOCUMENTARY.newInstance(), R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(names[7], Filters.FILL_LIGHT.newInstance(), R.drawable.filters8, false));
        // Needs mFilterAdapter to exist, so it is called only from initView after the adapter is
        // created. Each call rebuilds the list with fresh Filter instances.
        mFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filter_shot_style;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataBinding.filterList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.filterList.setAdapter(mFilterAdapter);
        getFilterData();

        mFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener is told before the flags move. Tapping the row that is already
                // selected still calls it again with the same Filter.
                if (listener != null) {
                    listener.setFilter(mFilterAdapter.getItem(position).effect);
                }
                // Clearing the old flag before setting the new one keeps a re-tapped row selected.
                // For example, with row 0 selected, tapping row 3 clears 0, sets 3 and stores 3.
                mFilterAdapter.getItem(mFilterPos).selected = false;
                mFilterAdapter.getItem(position).selected = true;
                mFilterPos = position;
                // Redraws every row, since two rows changed.
                mFilterAdapter.notifyDataSetChanged();
            }
        });
    }

    private OnFilterChangeListener listener;

    public void setListener(OnFilterChangeListener listener) {
        this.listener = listener;
    }
}

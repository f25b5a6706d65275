/*
 * Generated-style mapper: maps each layout to its binding, and each root tag
 * ("layout/<name>_0") back to its layout id.
 */
package androidx.databinding;

import android.view.View;

import jfhh.dfyh.dgy.R;

/**
 * Both lookups are switches over the same 36 layouts and must stay in step. A layout present in
 * only one of them makes the tag lookup return 0 or the binder lookup return null. Case labels
 * must be compile-time constants, so every layout field used here has to be a constant for this
 * class to compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding at once on the given view, and the binding's own constructor casts the
     * child views it finds. The view must therefore come from the layout named by layoutId, or a
     * cast fails.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Binding class names do not follow layout names, e.g. activity_main gives MainNavBinding,
        // so the mapping has to be read from here rather than derived.
        switch (layoutId) {
            case R.layout.activity_choose_album: return new app.binding.PhoneAlbumBinding(bindingComponent, view);
            // activity_classify_list and activity_icon_more get two distinct classes,
            // RefreshListBinding and RefreshListBinding2, and these are not interchangeable.
            case R.layout.activity_classify_list: return new app.binding.RefreshListBinding(bindingComponent, view);
            case R.layout.activity_dynamic_list: return new app.binding.VideoListBinding(bindingComponent, view);
            case R.layout.activity_icon_more: return new app.binding.RefreshListBinding2(bindingComponent, view);
            case R.layout.activity_icon_preview: return new app.binding.Ev1Binding(bindingComponent, view);
            case R.layout.activity_main: return new app.binding.MainNavBinding(bindingComponent, view);
            case R.layout.activity_my_collection: return new app.binding.Ev5ListBinding(bindingComponent, view);
            case R.layout.activity_pic_filter: return new app.binding.FilterImageBinding(bindingComponent, view);
            case R.layout.activity_pic_font: return new app.binding.TextEditBinding(bindingComponent, view);
            case R.layout.activity_pic_merge: return new app.binding.PuzzleMergeBinding(bindingComponent, view);
            case R.layout.activity_pic_paint_brush: return new app.binding.PaintBrushBinding(bindingComponent, view);
            case R.layout.activity_pic_sticker: return new app.binding.PicStickerBindingImpl(bindingComponent, view);
            case R.layout.activity_query_icon: return new app.binding.QueryIconBindingImpl(bindingComponent, view);
            case R.layout.activity_shoot: return new app.binding.CameraBinding(bindingComponent, view);
            case R.layout.activity_shoot_preview: return new app.binding.VideoPlayBinding(bindingComponent, view);
            case R.layout.dialog_delete: return new app.binding.ConfirmBinding(bindingComponent, view);
            case R.layout.dialog_filter_shot_style: return new app.binding.FilterBinding(bindingComponent, view);
            case R.layout.dialog_smooth_style: return new app.binding.KnownBinding(bindingComponent, view);
            case R.layout.fragment_edit: return new app.binding.Ev5StickerBinding(bindingComponent, view);
            case R.layout.fragment_home: return new app.binding.HomeTabBinding(bindingComponent, view);
            case R.layout.fragment_icon: return new app.binding.IconListBinding(bindingComponent, view);
            case R.layout.fragment_tab_list: return new app.binding.TabListBinding(bindingComponent, view);
            case R.layout.item_album_style: return new app.binding.RoundImageTripleBinding(bindingComponent, view);
            // This is the only binding taken from the binding package rather than app.binding.
            case R.layout.item_color_style: return new binding.ColorItemBindingImpl(bindingComponent, view);
            case R.layout.item_filter: return new app.binding.FilterItemBinding(bindingComponent, view);
            case R.layout.item_pic_paint: return new app.binding.PicPaintBinding(bindingComponent, view);
            case R.layout.item_rv_classify_video_style: return new app.binding.ImageSeeBinding(bindingComponent, view);
            // Lookalike layouts still get separate classes: item_rv_collection_style maps to
            // RoundImageBinding, and item_sticker maps to RoundImageBinding2.
            case R.layout.item_rv_collection_style: return new app.binding.RoundImageBinding(bindingComponent, view);
            case R.layout.item_rv_icon_child_style: return new app.binding.RoundImageCardBinding(bindingComponent, view);
            case R.layout.item_rv_icon_classify_style: return new app.binding.ImageTitleBinding(bindingComponent, view);
            case R.layout.item_rv_icon_more_style: return new app.binding.ImageCollectionBinding(bindingComponent, view);
            case R.layout.item_rv_icon_style: return new app.binding.TitleListBinding(bindingComponent, view);
            case R.layout.item_rv_query_list_style: return new app.binding.ImageItemBinding(bindingComponent, view);
            case R.layout.item_rv_wallpaper_style: return new app.binding.ImageFrameBinding(bindingComponent, view);
            case R.layout.item_sticker: return new app.binding.RoundImageBinding2(bindingComponent, view);
            case R.layout.item_video_style: return new app.binding.VideoPlayerBinding(bindingComponent, view);
            // Any other id, 0 included, gives null rather than an exception, so callers must check
            // the result.
            default: return null;
        }
    }

    /**
     * Turns a root view's tag back into a layout id. For example, "layout/fragment_home_0" gives
     * the fragment_home id, which getDataBinder then maps to HomeTabBinding.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            // Tags must match exactly, prefix and suffix included; "layout/fragment_home" without
            // _0 falls through to 0.
            case "layout/activity_choose_album_0": return R.layout.activity_choose_album;
            case "layout/activity_classify_list_0": return R.layout.activity_classify_list;
            case "layout/activity_dynamic_list_0": return R.layout.activity_dynamic_list;
            case "layout/activity_icon_more_0": return R.layout.activity_icon_more;
            case "layout/activity_icon_preview_0": return R.layout.activity_icon_preview;
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_my_collection_0": return R.layout.activity_my_collection;
            case "layout/activity_pic_filter_0": return R.layout.activity_pic_filter;
            case "layout/activity_pic_font_0": return R.layout.activity_pic_font;
            case "layout/activity_pic_merge_0": return R.layout.activity_pic_merge;
            case "layout/activity_pic_paint_brush_0": return R.layout.activity_pic_paint_brush;
            case "layout/activity_pic_sticker_0": return R.layout.activity_pic_sticker;
            case "layout/activity_query_icon_0": return R.layout.activity_query_icon;
            case "layout/activity_shoot_0": return R.layout.activity_shoot;
            case "layout/activity_shoot_preview_0": return R.layout.activity_shoot_preview;
            case "layout/dialog_delete_0": return R.layout.dialog_delete;
            case "layout/dialog_filter_shot_style_0": return R.layout.dialog_filter_shot_style;
            case "layout/dialog_smooth_style_0": return R.layout.dialog_smooth_style;
            case "layout/fragment_edit_0": return R.layout.fragment_edit;
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/fragment_icon_0": return R.layout.fragment_icon;
            case "layout/fragment_tab_list_0": return R.layout.fragment_tab_list;
            case "layout/item_album_style_0": return R.layout.item_album_style;
            case "layout/item_color_style_0": return R.layout.item_color_style;
            case "layout/item_filter_0": return R.layout.item_filter;
            case "layout/item_pic_paint_0": return R.layout.item_pic_paint;
            case "layout/item_rv_classify_video_style_0": return R.layout.item_rv_classify_video_style;
            case "layout/item_rv_collection_style_0": return R.layout.item_rv_collection_style;
            case "layout/item_rv_icon_child_style_0": return R.layout.item_rv_icon_child_style;
            case "layout/item_rv_icon_classify_style_0": return R.layout.item_rv_icon_classify_style;
            case "layout/item_rv_icon_more_style_0": return R.layout.item_rv_icon_more_style;
            case "layout/item_rv_icon_style_0": return R.layout.item_rv_icon_style;
            case "layout/item_rv_query_list_style_0": return R.layout.item_rv_query_list_style;
            case "layout/item_rv_wallpaper_style_0": return R.layout.item_rv_wallpaper_style;
            case "layout/item_sticker_0": return R.layout.item_sticker;
            case "layout/item_video_style_0": return R.layout.item_video_style;
            // 0 means no known layout for this tag, the same value that null gives.
            default: return 0;
        }
    }
}

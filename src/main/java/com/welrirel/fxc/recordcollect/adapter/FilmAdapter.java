/*
 * RecyclerView adapter for the record, collect and star pages, which draws FilmItem rows through
 * FilmHolder. getItemViewType sorts rows into the first title, later titles and film cards, and it
 * picks the card type from typeName. onCreateViewHolder inflates a layout for each type.
 * onBindViewHolder gives the item to its holder, resizes the item view in scaled units and then
 * calls buildView. The kids flag, tab type and typeName set in the constructor are passed to every
 * holder.
 */
package com.welrirel.fxc.recordcollect.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.tools.ScreenParameter;
import com.zentaria.lib.widget.FxcRecyclerView;
import com.welrirel.fxc.activity.FxcReCoBaseActivity;
import com.welrirel.fxc.recordcollect.R;
import com.welrirel.fxc.recordcollect.ReCoDefine;
import com.welrirel.fxc.recordcollect.holder.FilmHolder;
import com.welrirel.fxc.recordcollect.holder.FilmItem;
import com.welrirel.fxc.recordcollect.page.ReCoFragment;
import com.welrirel.fxc.recyclerview.adapter.FxcReCoBaseAdapter;

import java.util.List;

public class FilmAdapter extends FxcReCoBaseAdapter<FilmItem,FilmHolder> {

    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder, so
     * the two methods must stay in sync.
     */
    private static final int FILM_TYPE_FIRST_TITLE = 0;
    private static final int FILM_TYPE_TITLE = 1;
    private static final int FILM_TYPE_LIST = 2;
    private static final int STAR_TYPE_LIST = 3;

    private boolean isKidsMode = false;
    private String mMode = "none";
    private Integer tabType = 0;
    /**
     * The page name is compared with the ReCoDefine constants using equals, so it must not be
     * null. Any name other than Record or Collect gets the star card type.
     */
    private String typeName = "";

    public FilmAdapter(boolean kidsMode, FxcReCoBaseActivity act, ReCoFragment frag, FxcRecyclerView recyclerView, List<FilmItem> dataList,String mode,Integer tabType,String typeName) {
        super(act, frag, recyclerView, dataList);
        this.isKidsMode = kidsMode;
        this.mMode = mode;
        this.tabType = tabType;
        this.typeName = typeName;
    }

    /**
     * A title row that is also the first row gets its own type, so it can use the first-title
     * layout. For example, a non-title item on a Collect page returns FILM_TYPE_LIST, and on a
     * Star page it returns STAR_TYPE_LIST.
     */
    @Override
    public int getItemViewType(int pos) {
        if(data.get(pos).isTitle()){
            if(data.get(pos).isFirstRow()){
                return FILM_TYPE_FIRST_TITLE;
            }else{
                return FILM_TYPE_TITLE;
            }
        }else{
            if(typeName.equals(ReCoDefine.RECORD_PAGE) || typeName.equals(ReCoDefine.COLLECT_PAGE)) {
                return FILM_TYPE_LIST;
            }else {
                return STAR_TYPE_LIST;
            }
        }
    }

    /**
     * Every branch builds a FilmHolder with the same arguments and differs only in the layout it
     * inflates. The mode handed to each holder is the shared FxcDefine.mMode. The final else uses
     * the record film layout for any unknown type.
     */
    @Override
    public FilmHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        if(type == FILM_TYPE_FIRST_TITLE){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inner_layout_recordcollect_first_title,viewGroup,false);
            return new FilmHolder(isKidsMode, view,mLauncher,mFragment,mOwnerRecycler,this, FxcDefine.mMode,tabType,typeName);
        }else if(type == FILM_TYPE_TITLE){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inner_layout_recordcollect_title,viewGroup,false);
            return new FilmHolder(isKidsMode, view,mLauncher,mFragment,mOwnerRecycler,this, FxcDefine.mMode,tabType,typeName);
        }else if(type == FILM_TYPE_LIST){
            // List cards on a Record page use the record film layout, and Collect pages use the
            // collect film layout.
            if(typeName.equals(ReCoDefine.RECORD_PAGE)){
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inner_layout_record_film,viewGroup,false);
                return new FilmHolder(isKidsMode, view,mLauncher,mFragment,mOwnerRecycler,this, FxcDefine.mMode,tabType,typeName);
            }else{
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inner_layout_collect_film,viewGroup,false);
                return new FilmHolder(isKidsMode, view,mLauncher,mFragment,mOwnerRecycler,this, FxcDefine.mMode,tabType,typeName);
            }
        }else if(type == STAR_TYPE_LIST){
            // Star cards reuse the record film layout; their smaller size is applied later in
            // onBindViewHolder.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inner_layout_record_film,viewGroup,false);
            return new FilmHolder(isKidsMode, view,mLauncher,mFragment,mOwnerRecycler,this, FxcDefine.mMode,tabType,typeName);
        }else{
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inner_layout_record_film,viewGroup,false);
            return new FilmHolder(isKidsMode, view,mLauncher,mFragment,mOwnerRecycler,this, FxcDefine.mMode,tabType,typeName);
        }
    }

    @Override
    public void onBindViewHolder(FilmHolder holder, int pos) {
        // Binding is skipped when data is null or empty or pos is negative.
        if(data != null && data.size() > 0 && pos >= 0) {
            // The item data must be set first, because the branch below reads holder.itemData.
            holder.setItemData(data.get(pos));
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if(holder.itemData.isTitle()){
                // Title rows pass -1 through calculationSize for the width, then get a 62-unit
                // height and a 10-unit top margin, each scaled by ScreenParameter.
                layoutParams.width = ScreenParameter.calculationSize(-1);
                layoutParams.setMargins(0,ScreenParameter.calculationSize(10),0,0);
                layoutParams.height = ScreenParameter.calculationSize(62);
            }else{
                // Record and Collect cards are 258 by 417 units, and Star cards are 210 by 270.
                // Any other page keeps the inflated size.
                if(typeName.equals(ReCoDefine.RECORD_PAGE) || typeName.equals(ReCoDefine.COLLECT_PAGE)) {
                    layoutParams.width = ScreenParameter.calculationSize(258);
                    layoutParams.height = ScreenParameter.calculationSize(417);
                }else if(typeName.equals(ReCoDefine.STAR_PAGE)){
                    layoutParams.width = ScreenParameter.calculationSize(210);
                    layoutParams.height = ScreenParameter.calculationSize(270);
                }
                // Only Record cards get a 16-unit bottom margin. setMargins replaces all four
                // sides, so their left, top and right margins become 0.
                if(typeName.equals(ReCoDefine.RECORD_PAGE)) {
                    layoutParams.setMargins(0, 0, 0, ScreenParameter.calculationSize(16));
                }
            }
            // Setting the params again makes the view lay out with the new size before buildView
            // fills it in.
            holder.itemView.setLayoutParams(layoutParams);
            holder.buildView();
        }
    }
}

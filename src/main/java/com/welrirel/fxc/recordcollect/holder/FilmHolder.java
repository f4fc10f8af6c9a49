/*
 * Binds one FilmItem into a grid cell built around a RecordBlockFrame. buildView sets either a
 * plain title or a Glide-loaded poster, then caption and subtitle, then the corner flag, score,
 * episode label and watch progress, in that order. The episode label and progress bar are filled
 * only when typeName is "Record". All Glide loads are skipped once the activity is finishing or
 * destroyed. The poster load keeps its target in mPosterTarget, so a recycled holder can cancel
 * its previous request before starting a new one.
 */
package com.welrirel.fxc.recordcollect.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zentaria.lib.ComDefine;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.ScreenParameter;
import com.zentaria.lib.widget.FxcRecyclerView;
import com.welrirel.fxc.activity.FxcReCoBaseActivity;
import com.welrirel.fxc.recordcollect.R;
import com.welrirel.fxc.recordcollect.page.ReCoFragment;
import com.welrirel.fxc.recyclerview.adapter.FxcReCoBaseAdapter;
import com.welrirel.fxc.recyclerview.holder.FxcReCoBaseHolder;
import com.welrirel.fxc.sharelib.widget.BlockFrame;
import com.welrirel.fxc.sharelib.widget.RecordBlockFrame;
import com.welrirel.fxc.sharelib.widget.flag.FlagManager;
import com.welrirel.fxc.sharelib.widget.listener.DrawFlagListener;

public class FilmHolder extends FxcReCoBaseHolder<FilmItem> {

  private TextView mTitle;
  private TextView mEpisodeText;
  private LinearLayout mCaptionLayout;
  private TextView mFrameCaption;
  private TextView mFrameSubtitle;
  private TextView caption,filmScore,filmEpisode;
  private RelativeLayout frameLayout;
  private ImageView filmImage,filmFlag;
  private ProgressBar progressBar;

  public BlockFrame mBlockFrame;
  public RecordBlockFrame mFilmBlockFrame;
  private RelativeLayout chilMain;
  private boolean isKidsMode = false;
  private FxcReCoBaseActivity activity;
  private String mMode = "none";
  private Integer tabType = 0;
  private String typeName = "";
  private SimpleTarget<Drawable> mPosterTarget;

  /**
   * Only the title and block frame views are looked up here, and findViewById returns null when
   * the layout lacks an id. That is why later code null-checks mTitle and mFilmBlockFrame. The
   * mode, tabType and typeName values are kept for the binding methods.
   */
  public FilmHolder(boolean isKidsMode, View itemView, FxcReCoBaseActivity activity, ReCoFragment fragment, FxcRecyclerView recyclerView, FxcReCoBaseAdapter adapter, String mode, Integer tabType, String typeName) {
    super(itemView, activity, fragment, recyclerView, adapter);
    this.activity = activity;
    this.isKidsMode = isKidsMode;
    this.mMode = mode;
    this.tabType = tabType;
    this.typeName = typeName;
    mTitle = (TextView) itemView.findViewById(R.id.fxc_id_title);
    mFilmBlockFrame = (RecordBlockFrame) itemView.findViewById(R.id.fxc_id_blockframe);
  }

  /**
   * Passes the selection state to the frame and the title, so both react together when the cell
   * gains or loses focus.
   */
  @Override public void setSelected(boolean isSelected) {
    super.setSelected(isSelected);
    if (mFilmBlockFrame != null) {
      mFilmBlockFrame.setSelected(isSelected);
    }

    if (mTitle != null) {
      mTitle.setSelected(isSelected);
    }
  }

  public void buildView() {

    // Title rows only get their text. Other rows load the poster and switch the frame to an
    // outside-title layout. Its merge height comes from ComDefine.outsideOffset passed through
    // ScreenParameter.calculationSize.
    if (itemData.isTitle() && mTitle != null) {
      mTitle.setText(itemData.getTitle());
    }

    if (!itemData.isTitle()) {
      loadImageGlide(itemData.getImage(), mFilmBlockFrame);
      mFilmBlockFrame.setOutSldieTitle(true);
      mFilmBlockFrame.setMergeHeight(ScreenParameter.calculationSize(ComDefine.outsideOffset));

    }
    // Caption and subtitle are set for both row kinds, after the poster request has been started.
    if (mFilmBlockFrame != null) {
      mFilmBlockFrame.setCaption(itemData.getTitle());
      mFilmBlockFrame.setSubtitle(itemData.getSubtitle());
    }

    // Each of these setters reads itemData on its own, so their order only matters for which frame
    // fields get set.
    setFlag();
    setScore();
    setEpisode();
    setProgressBar();
  }

  private void setFlag() {
    if (mFilmBlockFrame != null) {
      try {
        // A link containing "tvbc" has its prevue value turned into an index by FlagManager first;
        // any other link passes prevue straight to the frame. In both branches the frame calls
        // back with a flag URL, which is fetched with Glide and drawn as the flag.
        if (!TextUtils.isEmpty(itemData.getLink()) && itemData.getLink().contains("tvbc")) {
          int poster = FlagManager.getInstance(activity).getSeriesPosterIndexForTvbc(itemData.getPrevue());
          mFilmBlockFrame.setVideoPosterFlag(poster, new DrawFlagListener() {
            @Override
            public void drawFlagResource(BlockFrame blockFrame, String url) {
              // The check runs when the frame calls back, not when setFlag runs, so a flag
              // requested before the activity closed is not loaded afterwards.
              if (!isDestroy(mActivity)) {
                Glide.with(itemView.getContext()).load(url).into(new SimpleTarget<Drawable>() {
                  @Override
                  public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mFilmBlockFrame.setDrawableFlag(resource);
                  }
                });
              }
            }
          });
        } else {
          mFilmBlockFrame.setVideoPosterFlag(itemData.getPrevue(), new DrawFlagListener() {
            @Override
            public void drawFlagResource(BlockFrame blockFrame, String url) {
              if (!isDestroy(mActivity)) {
                Glide.with(itemView.getContext()).load(url).into(new SimpleTarget<Drawable>() {
                  @Override
                  public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mFilmBlockFrame.setDrawableFlag(resource);
                  }
                });
              }
            }
          });
        }
      } catch (Exception ex) {
        // Any failure while setting the flag is logged and swallowed, and the frame keeps whatever
        // flag it had.
        ex.printStackTrace();
        LogUtil.v("getFlagModuleByName NullPointerException");
      }
    }
  }

  private void setScore() {
    if (mFilmBlockFrame != null) {
      mFilmBlockFrame.setTextScore(itemData.getScore());
    }
  }

  private void setEpisode() {
    // Episode text applies only to the "Record" list; other lists leave the frame's episode field
    // unchanged.
    if (!typeName.equals("Record"))
      return;
    if (mFilmBlockFrame != null) {
      try {
        int ei=0;
        String temp = "";
        // All three values must parse as ints. A null or non-numeric value throws
        // NumberFormatException, and the catch below clears the episode text.
        int videoId = Integer.parseInt(itemData.getCid());
        ei = Integer.parseInt(itemData.getSetNum());
        int total = Integer.parseInt(itemData.getTotalSet());
        // Above this threshold the entertainment string is used whatever the type or total.
        // Otherwise cid 3 picks the cartoon string and any other cid except 1 picks the drama
        // string, but only if the episode number is non-zero and there are at least two sets. For
        // example, cid 2 with setNum 5 and totalSet 20 gives the drama string formatted with 5.
        if (ei > 19000000) {
          temp = mActivity.getResources().getString(R.string.episode_entertainment);
        } else if (videoId != 1 && ei != 0 && total > 1) {
          if (videoId == 3) {
            temp = mActivity.getResources().getString(R.string.episode_cartoon);
          } else {
            temp = mActivity.getResources().getString(R.string.episode_drama);
          }
        }
        // An empty result still calls setTextEpisode(""), so a reused holder never shows the
        // previous item's episode.
        if (!TextUtils.isEmpty(temp)) {
          mFilmBlockFrame.setTextEpisode(String.format(temp, ei));
        } else {
          mFilmBlockFrame.setTextEpisode("");
        }
      } catch (Exception e) {
        e.printStackTrace();
        mFilmBlockFrame.setTextEpisode("");
      }
    }
  }

  private void setProgressBar() {
    if (!typeName.equals("Record"))
      return;
    if (mFilmBlockFrame != null) {
      // A zero duration or position sets the bar to 0; the zero-duration case is also what keeps
      // the division from running on zero. Integer division rounds down: position 1800 of duration
      // 3600 gives 50, while position 30 of 3600 gives 0. A result that is not above 0 also sets
      // the bar to 0.
      if (itemData.getDuration() != 0 && itemData.getPosition() != 0) {
        int percent = itemData.getPosition()*100/itemData.getDuration();
        if ((percent>0 && percent!=0)) {
          mFilmBlockFrame.setProgressBar(percent);
        }
        else {
          mFilmBlockFrame.setProgressBar(0);
        }
      } else {
        mFilmBlockFrame.setProgressBar(0);
      }
    }
  }

  /**
   * Loads a poster into the given frame. The frame is passed in rather than taken from the field,
   * so the callbacks write to whichever frame the caller supplied.
   */
  public void loadImageGlide(String valueUrlString, BlockFrame mBlockFrame) {
    if (!isDestroy(mActivity)) {
      RequestOptions requestOptions = new RequestOptions();
      requestOptions.placeholder(R.drawable.img_poster_default);
      // Clearing the earlier target cancels a request still in flight for this holder, so a late
      // result cannot overwrite the poster of the item now bound.
      if (mPosterTarget != null) {
        Glide.with(itemView.getContext()).clear(mPosterTarget);
      }
      mPosterTarget = Glide.with(itemView.getContext()).load(valueUrlString).apply(requestOptions).into(new SimpleTarget<Drawable>() {
        // Glide calls this with the img_poster_default placeholder when the load begins, so the
        // frame shows it until the real image arrives.
        @Override public void onLoadStarted(@Nullable Drawable placeholder) {
          mBlockFrame.setDrawablePostImage(placeholder);
        }

        @Override public void onResourceReady(@NonNull Drawable resource,
            @Nullable Transition<? super Drawable> transition) {
          mBlockFrame.setDrawablePostImage(resource);
        }
      });
    }
  }

  public static boolean isDestroy(Activity mActivity) {
    // Activity.isDestroyed exists only from API 17, so older devices rely on the null and
    // isFinishing checks alone. A null activity counts as destroyed, which makes every caller skip
    // its Glide load.
    if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
      return true;
    } else {
      return false;
    }
  }

}

/*
 * Popup for a video entry with two focusable buttons, play and replay. Each closes the popup and
 * starts the video player activity 300 ms later, passing the entry's uuid, title and link. The
 * constructor loads the poster through Glide and sets the title. It gives the play button initial
 * focus with its highlighted look, then wires the click and focus listeners. Replay first calls
 * FxcRecordDBOption.updateTime for User_id, uuid and type before starting the same intent. The two
 * focus listeners enlarge a button, show its frame and brighten its label on focus, and reverse
 * this when focus leaves.
 */
package com.welrirel.fxc.recordcollect.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentaria.lib.log.LogUtil;
import com.welrirel.fxc.recordcollect.R;
import com.welrirel.fxc.recordcollect.db.FxcRecordDBOption;
import com.welrirel.fxc.share.dialog.FxcPopupDialog;

/*
*   ClickVodDialog： Dialog when you click VOD
*/

public class ClickVodDialog extends FxcPopupDialog {

    private ImageView mIcon;
    private TextView mMessage;
    protected RelativeLayout mplay;
    protected RelativeLayout mframeplay;
    private Button mButton1;
    protected TextView mplaytext;
    private Intent mIntent;

    protected RelativeLayout mreplay;
    protected RelativeLayout mframereplay;
    private Button mButton2;
    protected TextView mreplaytext;

    /**
     * Highlight scale that both focus listeners write just before posting the animation; only 1.08
     * is ever stored, which matches the initial play highlight.
     */
    private float scaleSize = 1.00f;
    /**
     * Owner key passed to updateTime on replay; it stays "0" unless a caller changes this public
     * field before the click.
     */
    public String User_id = "0";
    protected FxcRecordDBOption RecordDB_Option;




    public ClickVodDialog(Context context, final View view, String txtid, final String uuid, String type, final String link, String iconurl) {
        super(context);

        LogUtil.v("ClickVodDialog");
        mIcon = (ImageView) this.findViewById(R.id.video_image);
        mMessage = (TextView) this.findViewById(R.id.dialog_post_text);

        LogUtil.v("mIcon"+mIcon);
        // Needs mIcon, so it must stay after the findViewById for video_image.
        loadImageGlide(iconurl);

        mMessage.setText(txtid);

        mplay = (RelativeLayout)findViewById(R.id.btn_play);
        mframeplay = (RelativeLayout) findViewById(R.id.fxc_id_play_frame_layout);
        mButton1 = (Button)findViewById(R.id.btn1);
        mplaytext = (TextView)findViewById(R.id.play_continue_text);

        // The focus listener is only attached below, so the initial highlight is applied by hand
        // with the same scale and colours as mPlayFocusListener, but with a 250 ms animation.
        mplay.requestFocus();
        mframeplay.setVisibility(View.VISIBLE);
        mplaytext.setTextColor(0xFFEEEEEE);
        mplay.animate().scaleX(1.08f).scaleY(1.08f).setDuration(250).start();

        mplay.setOnFocusChangeListener(mPlayFocusListener);
        mplay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                LogUtil.v("Play Continue");
                // Resolved by action string, so whatever activity declares this action receives
                // uuid, caption, the source marker "3" and the link as param.
                mIntent = new Intent("com.welrirel.fxc.intent.action.VideoPlayer");
                mIntent.putExtra("uuid", uuid);
                mIntent.putExtra("caption", txtid);
                mIntent.putExtra("from", "3");
                mIntent.putExtra("param", link);
                // NEW_TASK lets startActivity run from a non-Activity context, and SINGLE_TOP
                // reuses a player already on top of the task.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);


                // The start is posted 300 ms ahead on the clicked view while dismiss runs at once,
                // so the popup closes before the player opens. A failed start, such as no matching
                // activity, is logged and swallowed.
                view.postDelayed(new Runnable(){
                    public void run(){
                        try{
                            context.startActivity(mIntent);
                        }catch (Exception e){
                            LogUtil.v("mIntent null");
                            e.printStackTrace();
                        }

                    }
                },300);
                dismiss();
            }
        });

        mreplay = (RelativeLayout)findViewById(R.id.btn_replay);
        mframereplay = (RelativeLayout) findViewById(R.id.fxc_id_replay_frame_layout);
        mButton2 = (Button)findViewById(R.id.btn2);
        mreplaytext = (TextView)findViewById(R.id.replay_text);

        mreplay.setOnFocusChangeListener(mReplayFocusListener);
        mreplay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                LogUtil.v("Replay");
                // A new FxcRecordDBOption is created on every replay click.
                RecordDB_Option = new FxcRecordDBOption(context);
                RecordDB_Option.updateTime(User_id ,uuid ,type); // 先更新該vod改觀看時間為現在
                // Same extras as the play intent; this path differs from play only in the
                // updateTime call above.
                mIntent = new Intent("com.welrirel.fxc.intent.action.VideoPlayer");
                mIntent.putExtra("uuid", uuid);
                mIntent.putExtra("caption", txtid);
                mIntent.putExtra("param", link);
                mIntent.putExtra("from", "3");
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                view.postDelayed(new Runnable(){
                    public void run(){
                        try{
                            context.startActivity(mIntent);
                        }catch (Exception e){
                            LogUtil.v("mIntent null");
                            e.printStackTrace();
                        }

                    }
                },300);
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.inner_layout_recordcollect_vod_click_dialog);
    }

    /**
     * Does nothing when getContext() returns null; otherwise the default poster drawable shows in
     * mIcon while the url loads.
     */
    public void loadImageGlide(String url){
        if (getContext() != null){

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.img_poster_default);
            Glide.with(getContext()).load(url).apply(options).into(mIcon);
        }

    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * Each change is posted to v's message queue, so it runs on the UI thread after the focus
     * event returns. On focus the button grows to 1.08 over 350 ms, the frame shows and the label
     * goes to alpha 0xFF. On loss it returns to 1.0, the frame hides and the label drops to alpha
     * 0x80, about half opacity.
     */
    View.OnFocusChangeListener mPlayFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus){
                scaleSize = 1.08f;
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        mplay.animate().scaleX(scaleSize).scaleY(scaleSize).setDuration(350).start();
                        mframeplay.setVisibility(View.VISIBLE);
                        mplaytext.setTextColor(0xFFEEEEEE);
                    }
                });
            }else {
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        mplay.animate().scaleX(1.0f).scaleY(1.0f).setDuration(350).start();
                        mframeplay.setVisibility(View.INVISIBLE);
                        mplaytext.setTextColor(0x80EEEEEE);
                    }
                });
            }
        }
    };

    /**
     * Mirrors mPlayFocusListener for the replay button's layout, frame and label.
     */
    View.OnFocusChangeListener mReplayFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus){
                scaleSize = 1.08f;
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        mreplay.animate().scaleX(scaleSize).scaleY(scaleSize).setDuration(350).start();
                        mframereplay.setVisibility(View.VISIBLE);
                        mreplaytext.setTextColor(0xFFEEEEEE);
                    }
                });
            }else {
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        mreplay.animate().scaleX(1.0f).scaleY(1.0f).setDuration(350).start();
                        mframereplay.setVisibility(View.INVISIBLE);
                        mreplaytext.setTextColor(0x80EEEEEE);
                    }
                });
            }
        }
    };




}

/*
 * Base activity that connects a voice-scene library to the lifecycle, initialising the scene in
 * onStart and releasing it in onStop. onQuery publishes command JSON that names the runtime class,
 * and onExecute acts only on intents whose "_scene" extra equals that name. Three shared commands
 * launch activities by action, and any other command goes to onVoiceControl for subclasses.
 */
package com.lanvezo.ott.framework;

import android.content.Intent;
import android.os.Bundle;

import com.lanvezo.ott.proxy.config.ConfigProxy;
import com.lanvezo.ott.proxy.qos.QosBaseActivity;
import com.lanvezo.ott.utils.FileUtils;
import com.lanvezo.ott.utils.utils;
import com.iflytek.xiri.Feedback;
import com.iflytek.xiri.scene.ISceneListener;
import com.iflytek.xiri.scene.Scene;

public class BesTVBaseActivity extends QosBaseActivity implements ISceneListener {
	private static String TAG = "BesTVBaseActivity";
	protected Scene mScene;
	protected Feedback mFeedback;

	//xiri特性支持begin---------------------
	private static final String VOICE_COMMANDS_FILE = "VoiceCommands.json";
	/**
	 * Token in the command JSON; onQuery replaces every occurrence with the concrete class name.
	 */
	private static final String CLASS_TAG_STR = "___SCENENAME__";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mScene = new Scene(this);
		mFeedback = new Feedback(this);
	}

	/**
	 * 语音功能
	 */
	@Override
	protected void onStart() {
		super.onStart();
		mScene.init(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mScene.release();
	}

	/**
	 * 需要具体的页面通过重写这个方法来支持语音特性
	 */
	protected boolean onVoiceControl(Intent sceneIntent) {
		// The default leaves the command unhandled, so onExecute sends its fallback feedback;
		// overrides return true when they handled it.
		return false;
	}

	@Override
	public void onExecute(Intent sceneIntent) {
		utils.LOGD(TAG, "onExecute :" + sceneIntent.hasExtra("_scene"));
		// Runs for every intent, even one that is then ignored for naming another scene.
		mFeedback.begin(sceneIntent);
		if (sceneIntent.hasExtra("_scene")){
			String classname = this.getClass().getName();
			// Exact match, so a subclass never takes commands published under its parent's name.
			if (sceneIntent.getStringExtra("_scene").equals(classname)){
				if (sceneIntent.hasExtra("_command")){
					String command = sceneIntent.getStringExtra("_command");
					utils.LOGD(TAG, "command:" + command);
					if ("search".equals(command)){
						utils.LOGD(TAG, "search");
						// Each shared command sends a fixed feedback message, then starts the
						// activity for its action.
						mFeedback.feedback("\u6769\u6d98\u53c6\u93bc\u6ec5\u50a8", 2);
						startActivityByAction("bestv.ott.action.search");
					} else if ("mytv".equals(command)){
						utils.LOGD(TAG, "mytv");
						mFeedback.feedback("\u6769\u6d98\u53c6\u93c0\u60f0\u68cc\u6d94\ufe3e\ue137", 2);
						startActivityByAction("bestv.ott.action.record");
					} else if ("home".equals(command)){
						utils.LOGD(TAG, "home");
						mFeedback.feedback("\u6769\u6d98\u53c6BesTV\u68e3\u682d\u3009", 2);
						startActivityByAction("bestv.ott.action.launcher");
					} else {
						//如果不是上述的语音公共大命令，就调用子类自己处理特有命令
						if (!onVoiceControl(sceneIntent)){
							mFeedback.feedback("\u93bf\u5d84\u7d94\u93c3\u72b3\u7876\u93b5\u0446\ue511", 2);
						}
					}
				}
			}
		}
	}

	private void startActivityByAction(String action){
		try{
			Intent intent = new Intent();
			// If no activity answers the action, startActivity throws and the exception is only
			// printed.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(action);
			startActivity(intent);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public String onQuery() {
		String commandFileName = loadCommandsFile();
		String result = commandFileName.replace(CLASS_TAG_STR, getClass().getName());
		utils.LOGD(TAG,"commands json : " + result);
		return result;
	}

	/**
	 * 加载并返回json字符串
	 */
	private String loadCommandsFile(){
		String json;
		try {
			// A file under the config path overrides the bundled asset.
			String path = ConfigProxy.getInstance().getSysConfig().getConfigPath() + "/" + VOICE_COMMANDS_FILE;
			if (!FileUtils.fileExisted(path, true)) {
				utils.LOGD(TAG, "loadCommandsFile from asset ");
				json = FileUtils.readByInputStream(getAssets().open(VOICE_COMMANDS_FILE));
			} else {
				utils.LOGD(TAG, "loadCommandsFile from  " + path);
				json = FileUtils.readFile(path);
			}
		} catch (Throwable e){
			e.printStackTrace();
			json = "";
		}
		return json;
	}
	//xiri特性支持end---------------------
}

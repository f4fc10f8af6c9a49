/*
 * Holds the details of a subject page and reports them as analytics events. Callers fill the
 * public fields and pass the object to one of three static methods. Each method builds a
 * JSONObject from a different subset of fields and sends it under its own tag through
 * Analytics.onEvent. getSubjectTypeName turns the type codes into display labels.
 */
package com.welrirel.fxc.analytics;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectAnalytic {

	/**
	 * Type codes stored in subjectType and labelled by getSubjectTypeName.
	 */
	public static final int CLASSIC_SUBJECT = 7;
	public static final int PH_SUBJECT = 6;
	public static final int EVENT_SUBJECT = 8;
	public static final int NOMAL_SUBJECT = 5;
	public static final int NEWS_SUBJECT = 11;
	public static final int EVENT_DIRECT_SUBJECT = 13;
	public static final int EVENT_SUMMARY_SUBJECT = 14;
	public static final int EVENT_FOCUS_SUBJECT = 15;
	public String uuid;
	public String subjectTitle ;// 子专题当前专题
	public String subjectSubTitle ; //子专题子专题标题
	public int subjectType ;// 当前专题
	public String optType ;
	public String itemTitle ;
	/**
	 * Sent by the show-count and item-click events but not by the collect event.
	 */
	public int cid = 0 ;

	public static final String SUBJECT_LIST_ITEM_CLICK = "subject_list_item_click";// 子专题列表项点击
	public static final String SUBJECT_SHOW_COUNT= "subject_show_count";// "专题播放统计"
	public static final String SUBJECT_ITEM_CLICK= "subject_new_item_click";// "子专题列表项点击"
	public static final String SUBJECT_COLLECT= "subject_collect";// 子专题收藏、

	//子专题展示次数统计
	public static void analyticShowCount(Activity ctx,SubjectAnalytic analytic){
		// Only JSONException is caught, so a null analytic throws NullPointerException to the
		// caller.
		try {
			JSONObject obj = new JSONObject();
			obj.put("subjectTitle",analytic.subjectTitle);
			obj.put("subjectSubTitle",analytic.subjectSubTitle);
			obj.put("subjectType",analytic.subjectType);
			obj.put("uuid",analytic.uuid);
			obj.put("cid",analytic.cid);
			Analytics.onEvent(ctx, SubjectAnalytic.SUBJECT_SHOW_COUNT, obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	//子专题列表项点击次数统计
	public static void analyticItemClick(Activity ctx,SubjectAnalytic analytic){
		try {
			JSONObject obj = new JSONObject();
			obj.put("subjectTitle",analytic.subjectTitle);
			obj.put("subjectSubTitle",analytic.subjectSubTitle);
			obj.put("subjectType",analytic.subjectType);
			obj.put("itemTitle",analytic.itemTitle);
			obj.put("uuid",analytic.uuid);
			obj.put("cid",analytic.cid);
			Analytics.onEvent(ctx, SubjectAnalytic.SUBJECT_ITEM_CLICK, obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	//子专题收藏统计
	public static void analyticCollect(Activity ctx,SubjectAnalytic analytic){
		try {
			// Adds optType but, unlike the other two methods, no cid.
			JSONObject obj = new JSONObject();
			obj.put("subjectTitle",analytic.subjectTitle);
			obj.put("subjectSubTitle",analytic.subjectSubTitle);
			obj.put("subjectType",analytic.subjectType);
			obj.put("optType",analytic.optType);
			obj.put("uuid",analytic.uuid);
			Analytics.onEvent(ctx, SubjectAnalytic.SUBJECT_COLLECT, obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Unknown codes, NOMAL_SUBJECT and NEWS_SUBJECT all return the default label; type 11, for
	 * example, matches no case and keeps it.
	 */
	public static String getSubjectTypeName(int type){
		String result = "普通专题" ;
		switch (type){
			case CLASSIC_SUBJECT:{
				result = "精选专题";
				break;
			}
			case PH_SUBJECT:{
				result = "排行专题";
				break;
			}
			case EVENT_SUBJECT:{
				result = "事件专题" ;
				break;
			}
			case NOMAL_SUBJECT:{
				break;
			}
			case EVENT_DIRECT_SUBJECT:{
				result = "短视频专题" ;
				break;
			}
			case EVENT_SUMMARY_SUBJECT:{
				result = "简介查看" ;
				break;
			}
			case EVENT_FOCUS_SUBJECT:{
				result = " 大海报抢眼" ;
				break;
			}
		}
		return result;
	}
}

/*
 * Mutable holder for a TV channel number and name, with plain getters and setters. The number is 0
 * and the name is null until they are set.
 */
package com.welrirel.develop.voice;

public class VoiceTvChannel {
	private int channelNum;
	private String channelName;
	public VoiceTvChannel() {
		
	}
	public int getChannelNum() {
		return channelNum;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setChannelNum(int num) {
		channelNum = num;
	}
	public void setChannelName(String name) {
		channelName = name;
	}
}

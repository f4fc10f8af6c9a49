package com.lanvezo.ott.intf;

import com.lanvezo.ott.proxy.res.Weather;

import java.util.List;

/**
 * The OTT host's resources: the default city and its weather.
 */
public interface IRes extends IBase {
	String getDefaultCity();

	void setDefaultCity(String city);

	List<Weather> getWeather(String city);
}

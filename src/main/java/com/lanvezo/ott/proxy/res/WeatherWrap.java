package com.lanvezo.ott.proxy.res;

import java.util.List;

/**
 * The weather provider's JSON: {"weathers":[...]}.
 */
public class WeatherWrap {
	public List<Weather> weathers;
}

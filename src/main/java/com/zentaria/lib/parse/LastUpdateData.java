package com.zentaria.lib.parse;

/**
 * The data of a LastUpdateResponse.
 */
public class LastUpdateData {
}

/*
 * An empty interface with no methods, so implementing it adds only the type.
 */
package com.welrirel.develop.multimedia;

public interface IMusic {
}

/*
 * Abstract set of four yes/no checks on a result, each answered by a subclass.
 */
package com.welrirel.fxc.lib.cms.api.parser;

public abstract class ResultCheck {
    public abstract boolean isSuccess();

    public abstract boolean isNoResult();

    public abstract boolean isParamError();

    public abstract boolean isBusy();
}

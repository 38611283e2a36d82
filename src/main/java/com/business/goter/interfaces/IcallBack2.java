package com.business.goter.interfaces;

/**
 * A row's second action was tapped.
 */
public interface IcallBack2 {
    /**
     * A separate interface lets one row report a second tap target apart from ICallback.
     */
    void onItemClick(int position);
}

package com.business.goter.interfaces;

/**
 * A list row was tapped.
 */
public interface ICallback {
    /**
     * position identifies the tapped row within the list that the caller shows.
     */
    void onItemClick(int position);
}

/*
 * Stand-in for appupdate (com.azhon.appupdate): told which button of the update dialog was tapped.
 * The stand-in shows no dialog, so it is never called.
 */
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}

/*
 * Carries the Context that ResElement.applySettings receives to configure drawing.
 */
package com.ixviro.novel.reader;

import android.content.Context;

public class ReaderSettingParams {
	protected Context	context;


	public ReaderSettingParams(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}

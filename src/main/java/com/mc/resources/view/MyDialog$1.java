package com.mc.resources.view;

import android.view.View;

/**
 * Cancel handler. It closes the dialog and takes no other action.
 */
class MyDialog$1 implements View.OnClickListener {
	final MyDialog dialog;

	MyDialog$1(MyDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}

}

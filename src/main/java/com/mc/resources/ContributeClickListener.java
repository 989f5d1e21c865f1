/*
 * Each tap reads the email field again and starts a mail intent with a fixed subject on the
 * activity given at construction.
 */
package com.mc.resources;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

//投稿提交：打开邮件，收件人是页面上的投稿邮箱
class ContributeClickListener implements View.OnClickListener
{
    ContributeActivity activity;
	ContributeClickListener(ContributeActivity activity) {
		this.activity=activity;
	}

	public void onClick(View v) {
		String address = ((TextView) activity.findViewById(R.id.email)).getText().toString();
		// A mailto: URI with ACTION_SENDTO offers the intent only to email apps.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
		intent.putExtra(Intent.EXTRA_SUBJECT, "我要投稿");
		activity.startActivity(intent);
	}
}

/*
 * Holds the four child views of one comment row, so CommentAdapter finds them only once, when the
 * row is inflated.
 */
package com.mc.resources.adapter;

import android.widget.TextView;

import com.mc.resources.view.RoundImageView;

/**
 * 
 * 评论的ViewHolder
 *
 */
class CommentViewHolder {
	final CommentAdapter adapter;
	/** 用户头像 **/
	RoundImageView avatar;
	/** 用户名 **/
	TextView userName;
	/** 评论时间 **/
	TextView commentTime;
	/** 评论内容 **/
	TextView commentContent;

	CommentViewHolder(CommentAdapter adapter) {
		this.adapter = adapter;
	}
}

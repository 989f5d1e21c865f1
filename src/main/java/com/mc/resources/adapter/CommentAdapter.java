/*
 * Feeds a list of comment objects to a list view, one row per comment, showing avatar, user name,
 * time and text. Rows are recycled: a CommentViewHolder kept in each row's tag holds its child
 * views, so rebinding a row skips the view lookups.
 */
package com.mc.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mc.resources.R;
import com.mc.resources.bean.comment;
import com.mc.resources.view.RoundImageLoader;
import com.mc.resources.view.RoundImageView;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

	/** Adapter context **/
	Context context;
	/** Adapter获取到的评论 **/
	List<comment> comments;
	RoundImageLoader imageLoader;
	String[] labels = new String[] { "1", "2", "3", "4" };

	/** Construct**/
	public CommentAdapter(Context context, List<comment> comments) {
		this.context = context;
		this.comments = comments;
		// The loader is built once per adapter and reused for every row's avatar.
		imageLoader=new RoundImageLoader(context);
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		CommentViewHolder holder=null;
		//选择转换View
		if (convertView == null) {
			holder=new CommentViewHolder(this);
			// Only a fresh row is inflated and searched for its children; a recycled convertView
			// already carries its holder as its tag.
			convertView=LayoutInflater.from(context).inflate(R.layout.item_comment, null);
			holder.avatar = (RoundImageView) convertView.findViewById(R.id.avatar);
			holder.userName = (TextView)convertView.findViewById(R.id.username);
			holder.commentTime = (TextView)convertView.findViewById(R.id.commentdate);
			holder.commentContent = (TextView)convertView.findViewById(R.id.CommentContent);
			convertView.setTag(holder);
		} else {
			holder=(CommentViewHolder)convertView.getTag();
		}
	
		// Every bind rewrites all four views, so a recycled row keeps nothing from the comment it
		// showed before.
		imageLoader.DisplayImage(comments.get(position).getUser_icon(), holder.avatar, 1);
		holder.userName.setText(comments.get(position).getUser_name());
		holder.commentTime.setText(comments.get(position).getComment_time());
		holder.commentContent.setText(comments.get(position).getComment());
		return convertView;
	}

}

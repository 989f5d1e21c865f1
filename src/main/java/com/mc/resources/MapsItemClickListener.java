/*
 * Opens SdFileActivity with a "title" extra, which that screen reads in onStart as the name of the
 * world folder to export.
 */
package com.mc.resources;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * 地图列表点击事件
 *
 */
class MapsItemClickListener implements OnItemClickListener {

	MyMapsActivity activity;
	
	MapsItemClickListener(MyMapsActivity activity) {
		this.activity=activity;
	}
	
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // With no maps a fixed title is sent, so no row is read from the empty list.
        if (activity.maps.size() == 0) {
            
            Bundle bundle = new Bundle();
            bundle.putString("title", "hello word");
            Intent intent = new Intent(activity, SdFileActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            
        }else {
            Bundle bundle = new Bundle();
            // The "" + makes the extra a string even when the row's "mapname" is not a String; a
            // null becomes "null".
            bundle.putString("title", "" + activity.maps.get(position).get("mapname"));
            Intent intent = new Intent(activity, SdFileActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
        
    }

    
}

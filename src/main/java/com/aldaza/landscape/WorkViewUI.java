/*
 * Shows one work: its large image, a three-cell action grid and the list of its comments. The work
 * comes from a serialized "it" extra or, when an "id" extra is present, from a service lookup that
 * takes precedence. Moving to another work or posting a comment starts a fresh WorkViewUI with an
 * "id" extra. Navigating finishes this instance, but posting does not.
 */
package com.aldaza.landscape;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.aldaza.adapter.GridAdapter;
import com.aldaza.content.content;
import com.aldaza.doamin.Comments;
import com.aldaza.doamin.GridInfo;
import com.aldaza.doamin.WorkItem;
import com.aldaza.service.CommentsServiceImpl;
import com.aldaza.service.WorkItemServiceImpl;
import com.aldaza.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WorkViewUI  extends Activity{
	private RemoteImageView remoteImageView;
	// 表格标题控件
	private GridView gridview;
	private GridAdapter adapter;
	private ListView listView;
	private WorkItem workItem;
	private Button button;
	private WebView webView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.workview);

		gridview = (GridView) findViewById(R.id.gridview);

		// Label order fixes the click positions: 0 opens the getUp work, 1 the comment dialog and
		// 2 the getPre work.
		List<GridInfo> list = new ArrayList<GridInfo>();
		list.add(new GridInfo("上一副"));
		list.add(new GridInfo("我要评论"));
		list.add(new GridInfo("下一副"));
		// getExtras() is dereferenced directly, so every launch must carry at least one extra:
		// "it" from WorkListUI or "id" from this class.
		Object extra=this.getIntent().getExtras().get("it");
		if(extra!=null){
		workItem =(WorkItem) extra;
		this.getIntent().getExtras().remove("it");
		}
		// When "id" is present, the lookup result replaces any work taken from "it".
		Integer id=(Integer)this.getIntent().getExtras().get("id");
		if(id!=null){
			Log.d(AldazaApplication.TAG, "下一幅或者上一幅");
			WorkItemServiceImpl serviceImpl=new WorkItemServiceImpl();
			workItem=serviceImpl.findbyid(id);
		}
		// Without a work, only a toast appears; the image, grid and comment list are left unset.
		if(workItem==null){
			Toast.makeText(this, "作品不存在", Toast.LENGTH_SHORT).show();
		}else{
		remoteImageView = (RemoteImageView) findViewById(R.id.imageView1);
		// This is plain concatenation with no separator added: a base "a/" and a path "b.jpg" give
		// "a/b.jpg".
		String str=content.server+workItem.getBigimageurl();
		remoteImageView
				.setImageUrl(str);
		remoteImageView.setDefaultImage(R.drawable.fd);

		adapter = new GridAdapter(this);
		adapter.setList(list);
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				Log.d(AldazaApplication.TAG, position+"");

				if (position == 0) {

					// A new viewer is started and this one finished, so repeated navigation does
					// not pile viewers on the back stack.
					Intent intent = new Intent(WorkViewUI.this,WorkViewUI.class);
					intent.putExtra("id", workItem.getUp());
					WorkViewUI.this.startActivity(intent);
					workItem = null;
					WorkViewUI.this.finish();
				}
				if (position == 1) {
					// Android calls onCreateDialog only on the first showDialog(1). Later taps
					// reuse the same dialog, including any text already typed.
					showDialog(1);
					
				}
				if(position == 2){
					Intent intent = new Intent(WorkViewUI.this,WorkViewUI.class);
					intent.putExtra("id", workItem.getPre());
					WorkViewUI.this.startActivity(intent);
					workItem = null;
					WorkViewUI.this.finish();
				}
			}
		});
		listView=(ListView)this.findViewById(R.id.listView1);
		if(workItem!=null){
			CommentsServiceImpl service=new CommentsServiceImpl();
			// Comments are fetched for this work's id and mapped into rows by buildSimpleAdapter.
			List<Comments> ls=service.findbypid(workItem.getId());
			SimpleAdapter   simpleAdapter=buildSimpleAdapter(ls);
			listView.setAdapter(simpleAdapter);
			listView.setDividerHeight(0);
		}
		}
	}
	/**
	 * Turns each Comments into a map whose "content" and "time" keys bind to workcontent and
	 * worktimeid in the work_item layout. dataBean must be non-null and hold only Comments, or the
	 * iterator or the cast throws.
	 */
	private SimpleAdapter buildSimpleAdapter(List dataBean)
	{
		List<HashMap<String,Object>> list = new ArrayList<HashMap<String,Object>>();
		for(Iterator iterator = dataBean.iterator();iterator.hasNext();)
		{
			Comments info = (Comments)iterator.next();
			HashMap<String,Object> map = new HashMap<String,Object>();
			map.put("content", info.getContents());
			map.put("time", info.getPubtime());
			list.add(map);
		}
		SimpleAdapter simpleAdapter = new SimpleAdapter(this,
				                                        list, 
				                                        R.layout.work_item,
				                                        new String[]{"content","time"},
				                                        new int[]{R.id.workcontent,R.id.worktimeid});
		return simpleAdapter;
	}

	private Dialog buildCommentDialog(Context context) {
		View textEntryView = LayoutInflater.from(this).inflate(R.layout.discussdailog, null);
		AlertDialog.Builder builder = new   AlertDialog.Builder(context);  
		builder.setTitle("我要评论"); 
        builder.setView(textEntryView);
       
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {   

            public void onClick(DialogInterface dialog, int whichButton) {   
            	EditText editText=(EditText)textEntryView.findViewById(R.id.editText1);
            	String text=editText.getText().toString();
            	text=text.trim();
            	// After trimming, text of two characters or fewer is refused with a toast and the
            	// dialog closes. For example, "ok" is rejected and "nice" is accepted.
            	if(text==null||text.length()<=2){
            		Toast.makeText(WorkViewUI.this, "请填写评论内容！", Toast.LENGTH_SHORT).show();
            		return ;
            	}
            	Comments commentsitem=new Comments();
            	commentsitem.setContents(text);
            	commentsitem.setId(1);
            	commentsitem.setIp("");
            	commentsitem.setPubtime("");
            	// workItem is set here because the grid that opens this dialog is only wired up
            	// when a work exists.
            	commentsitem.setWorkitemid(workItem.getId());
            	
            	CommentsServiceImpl commentsServiceImpl = new CommentsServiceImpl();
            	// After saving, a new viewer for the same id is started so the comment list is
            	// fetched again. This instance is not finished and stays beneath it.
            	commentsServiceImpl.add(commentsitem);
            	
            	Intent intent = new Intent(WorkViewUI.this,WorkViewUI.class);
    			intent.putExtra("id", workItem.getId());
    			WorkViewUI.this.startActivity(intent);
            	Toast.makeText(WorkViewUI.this, "添加评论成功", Toast.LENGTH_SHORT).show();
            }   
        });   
     
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {   
            public void onClick(DialogInterface dialog, int whichButton) {  
            } 
        });   

        return builder.create();   
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 1:
			dialog = buildCommentDialog(this);
			break;
		
		default:
			dialog = null;
		}
		return dialog;
	}


}

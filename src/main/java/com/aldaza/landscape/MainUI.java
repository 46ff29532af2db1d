/*
 * Home screen with three buttons that open the artist page, a fixed web page and the work list;
 * the work list is refused while offline. It also builds two indeterminate, cancellable progress
 * dialogs on demand and can dismiss the second after a delay.
 */
package com.aldaza.landscape;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class MainUI extends Activity{
	private Button aboutbutton;
	private Button gallerybutton;
	private Button picbutton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        picbutton=(Button)this.findViewById(R.id.picbutton);
        gallerybutton=(Button)this.findViewById(R.id.gallerybutton);
        aboutbutton=(Button)this.findViewById(R.id.aboutbutton);
        aboutbutton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(MainUI.this,AboutArtistUI.class);
				MainUI.this.startActivity(intent);
			}
        });
        picbutton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(MainUI.this,WebViewUI.class);
				MainUI.this.startActivity(intent);
			}
        });
        gallerybutton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(MainUI.this,WorkListUI.class);
				// The online check runs on each click. When offline, a short toast is shown and
				// the intent built above is dropped, so WorkListUI never starts.
				if(!AldazaApplication.getInstance().isonline()){
					Toast.makeText(MainUI.this, "请检查你的网络连接！", Toast.LENGTH_SHORT).show();
					return ;
				}
				MainUI.this.startActivity(intent);
			}
        });
        
    }
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		Menu menu1 = (Menu) findViewById(R.menu.mainmenu);
		return true;
	}

	/**
	 * Posts a dismissal of dialog 2 to run 2000 ms later, on the Handler of the calling thread's
	 * looper. Dialog 2 must already have been shown through showDialog, since dismissDialog throws
	 * for a dialog id it never created.
	 */
	public void watchWork() {

		Handler handler = new Handler();
		Runnable runnable = new Runnable() {

			public void run() {
				dismissDialog(2);
			}
		};

		handler.postDelayed(runnable, 2000);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 1:
			dialog = new ProgressDialog(this);
			dialog.setTitle("Indeterminate");
			((ProgressDialog) dialog).setMessage("Please wait while loading...");
			((ProgressDialog) dialog).setIndeterminate(true);
			((ProgressDialog) dialog).setCancelable(true);
			break;
		case 2:
			dialog = new ProgressDialog(this);
			((ProgressDialog) dialog).setMessage("正在为你加载内容，请等待...");
			((ProgressDialog) dialog).setIndeterminate(true);
			((ProgressDialog) dialog).setCancelable(true);
			break;
		default:
			dialog = null;
		}
		return dialog;
	}
}

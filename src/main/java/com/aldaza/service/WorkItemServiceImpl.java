/*
 * Reads work items from the remote server. listall GETs the WorkItems endpoint and parses a JSON
 * array into a list. findbyid sends an id parameter to FindWorkItem and parses a single object.
 * URLs are built from content.server plus the endpoint name, and calls share no state.
 */
package com.aldaza.service;

import com.aldaza.content.content;
import com.aldaza.doamin.WorkItem;
import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WorkItemServiceImpl {
	public List<WorkItem> listall(){
		List<WorkItem> models = new ArrayList<WorkItem>();
		String strurl = content.server + "WorkItems";
		Connection con = HttpConnection.connect(strurl);
		Connection.Response res;  
		String str = null;
		try {  
			res = con.execute();  
			str = res.body();
        } catch (IOException e) {  
			e.printStackTrace();  
			// A network failure gives an empty list, but an error thrown by fromJson is not caught
			// here and reaches the caller.
			return models;
        }  
		Gson gson = new Gson();  
		Type listType = new TypeToken<LinkedList<WorkItem>>(){}.getType();  
		models = gson.fromJson(str, listType);
		return models;
	}
	
	public WorkItem findbyid(Integer id) {
		WorkItem model = null;
		try {
			String strurl = content.server + "FindWorkItem";
			Connection con = HttpConnection.connect(strurl);
			con.data("id",  id.toString());  
			Connection.Response res;  
			String str = null;
			try {  
				res = con.execute();  
				str = res.body();
	        } catch (IOException e) {  
				// After a failed request str is still null, and Gson returns null for a null
				// string, so the method returns null. The outer catch also leaves model null.
				e.printStackTrace();  
	        }  
			Gson gson = new Gson();  
			model = gson.fromJson(str, WorkItem.class);  
		} catch(Exception e) {
			
		}
		return model;
	}
}
